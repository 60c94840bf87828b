package com.gallera.housekeeperrent.bean;

/**
 * One option of the house search filters: the code sent, the shown text, the tab it belongs to and whether it is checked.
 */
public class SearchHouseParam {
    private String code;
    private String showText;
    private int tabCode;
    private boolean check;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public int getTabCode() {
        return tabCode;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
