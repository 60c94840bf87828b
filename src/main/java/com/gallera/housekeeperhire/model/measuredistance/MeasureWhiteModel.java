/*
 * Holds one int whitelist flag with a getter and setter; an instance whose setter is never called
 * reads 0.
 */
package com.gallera.housekeeperhire.model.measuredistance;

/**
 * 应出房白名单model
 */
public class MeasureWhiteModel {

    /**
     * isInWhiteList : 1
     */

    private int isInWhiteList;//判断用户是否在白名单中 0不在 1在

    public int getIsInWhiteList() {
        return isInWhiteList;
    }

    public void setIsInWhiteList(int isInWhiteList) {
        this.isInWhiteList = isInWhiteList;
    }
}
