/*
 * Describes a bottom button area: whether it shows, its text, the makeOkrMonth and endMonth
 * strings, a popType, a showSaveBtn flag and a list of ButtonVOListDTO entries. Each entry names a
 * button and carries its routing and display values. All fields are held as given: booleans
 * default to false and everything else to null. Both the outer class and the nested class are
 * Serializable, so the nested type does not block serializing the outer bean.
 */
package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的okr页面底部按钮信息
 */
public class OkrBottomBtnBean implements Serializable {
    /**
     * Reads false until setShow(true) is called.
     */
    private boolean show;
    private String text;
    private String makeOkrMonth;
    private String endMonth;
    private String popType;
    private boolean showSaveBtn;

    public boolean isShowSaveBtn() {
        return showSaveBtn;
    }

    public void setShowSaveBtn(boolean showSaveBtn) {
        this.showSaveBtn = showSaveBtn;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPopType() {
        return popType;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    /**
     * Declared among the accessors but still a normal field; it is null until setButtonVOList
     * runs, and the getter returns the stored list, not a copy.
     */
    private List<ButtonVOListDTO> buttonVOList;

    public String getMakeOkrMonth() {
        return makeOkrMonth;
    }

    public void setMakeOkrMonth(String makeOkrMonth) {
        this.makeOkrMonth = makeOkrMonth;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public List<ButtonVOListDTO> getButtonVOList() {
        return buttonVOList;
    }

    public void setButtonVOList(List<ButtonVOListDTO> buttonVOList) {
        this.buttonVOList = buttonVOList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static class ButtonVOListDTO implements Serializable{
        private String name;
        private String routing;
        /**
         * routingType, routingParam, textColor and bgColor are typed Object, so they accept any
         * value and callers must check the runtime type before casting.
         */
        private Object routingType;
        private Object routingParam;
        /**
         * Defaults to false, so a button counts as not clickable unless this is set.
         */
        private boolean clickable;
        private Object textColor;
        private Object bgColor;

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }

        public Object getRoutingType() {
            return routingType;
        }

        public void setRoutingType(Object routingType) {
            this.routingType = routingType;
        }

        public Object getRoutingParam() {
            return routingParam;
        }

        public void setRoutingParam(Object routingParam) {
            this.routingParam = routingParam;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isClickable() {
            return clickable;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        public Object getTextColor() {
            return textColor;
        }

        public void setTextColor(Object textColor) {
            this.textColor = textColor;
        }

        public Object getBgColor() {
            return bgColor;
        }

        public void setBgColor(Object bgColor) {
            this.bgColor = bgColor;
        }
    }
}
