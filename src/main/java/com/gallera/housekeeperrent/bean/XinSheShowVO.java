/*
 * Holds a style code and name together with a list of ButtonMo entries, each pairing a tip text
 * with a page URL string.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class XinSheShowVO {

    private String styleCode;
    private String styleName;
    /**
     * Held by reference and null until set. An empty list and a missing list are different states,
     * and callers must handle both.
     */
    private List<ButtonMo> buttonList;

    public String getStyleCode() {
        return styleCode;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public List<ButtonMo> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonMo> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * Neither field is checked, so a button may carry a null or empty URL.
     */
    public static class ButtonMo {
        private String buttonTip;
        private String buttonH5Url;

        public String getButtonTip() {
            return buttonTip;
        }

        public void setButtonTip(String buttonTip) {
            this.buttonTip = buttonTip;
        }

        public String getButtonH5Url() {
            return buttonH5Url;
        }

        public void setButtonH5Url(String buttonH5Url) {
            this.buttonH5Url = buttonH5Url;
        }
    }
}
