/*
 * Carries the response returned once a split finishes: an okrCode and the kiInitList of KiListBean
 * items, both null until set.
 */
package com.gallera.okr.bean;

import java.util.List;

/**
 * 拆解完成返回请求kis 请求响应参数
 */
public class MakeKiBean {
    private String okrCode;
    private List<KiListBean> kiInitList;
    public String getOkrCode() {
        return okrCode;
    }
    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }
    public List<KiListBean> getKiInitList() {
        return kiInitList;
    }
    public void setKiInitList(List<KiListBean> kiInitList) {
        this.kiInitList = kiInitList;
    }

}
