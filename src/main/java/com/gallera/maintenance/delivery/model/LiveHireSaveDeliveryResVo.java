/*
 * Carries one int, isRedirect, from a save response; it reads 0 until set.
 */
package com.gallera.maintenance.delivery.model;

/**
 * @Description: 保存交割数据返回实体
 */
public class LiveHireSaveDeliveryResVo {
        private int isRedirect;

    public int getIsRedirect() {
        return isRedirect;
    }

    public void setIsRedirect(int isRedirect) {
        this.isRedirect = isRedirect;
    }
}
