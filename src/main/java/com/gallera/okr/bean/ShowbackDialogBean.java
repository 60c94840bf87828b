/*
 * Holds the data for an echo dialog: a show flag, its text, and makeOkrMonth, endMonth,
 * buttonVOList, okrCode and popType typed Object. show defaults to false and every other field to
 * null, and no accessor applies a default or check.
 */
package com.gallera.okr.bean;

/**
 * 回显弹框实体
 */
public class ShowbackDialogBean {
    private boolean show;//是否显示
    private String text;//弹框文案
    /**
     * These five Object fields accept any value, so callers must test the runtime type before
     * casting, for example before treating buttonVOList as a list.
     */
    private Object makeOkrMonth;
    private Object endMonth;
    private Object buttonVOList;
    private Object okrCode;
    private Object popType;//弹框类型

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getPopType() {
        return popType;
    }

    public void setPopType(Object popType) {
        this.popType = popType;
    }

    public Object getMakeOkrMonth() {
        return makeOkrMonth;
    }

    public void setMakeOkrMonth(Object makeOkrMonth) {
        this.makeOkrMonth = makeOkrMonth;
    }

    public Object getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(Object endMonth) {
        this.endMonth = endMonth;
    }

    public Object getButtonVOList() {
        return buttonVOList;
    }

    public void setButtonVOList(Object buttonVOList) {
        this.buttonVOList = buttonVOList;
    }

    public Object getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(Object okrCode) {
        this.okrCode = okrCode;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
