/*
 * Describes a homepage popup: whether it shows, its type and text, a month range, whether a save
 * button appears, and a list of buttons held as nested ButtonVOListDTO objects. The bean only
 * stores these values, and the code that reads them decides how they become a dialog. Both
 * booleans default to false and the list to null, so a bean left unset reads as not shown, with no
 * save button and no buttons.
 */
package com.gallera.main.model;

import java.util.List;

public class HomepageOkrDialogBean {

    private boolean show;
    /**
     * popType is a free-form string, and no set of allowed types is defined here.
     */
    private String popType;
    private String text;
    /**
     * makeOkrMonth and endMonth are kept as strings, so no month arithmetic or ordering check is
     * done between them.
     */
    private String makeOkrMonth;
    private String endMonth;
    private List<ButtonVOListDTO> buttonVOList;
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

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * getButtonVOList.
     */
    public void setButtonVOList(List<ButtonVOListDTO> buttonVOList) {
        this.buttonVOList = buttonVOList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static class ButtonVOListDTO {

        private String routing;
        /**
         * routingType, routingParam, textColor and bgColor are typed Object, so they hold whatever
         * value was set, and readers must cast or inspect them before use.
         */
        private Object routingType;
        private Object routingParam;
        private String name;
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
