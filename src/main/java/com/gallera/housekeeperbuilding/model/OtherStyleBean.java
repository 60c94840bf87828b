package com.gallera.housekeeperbuilding.model;

/**
 * 单选选项附带的输入项内容: 名称, 值, 提示与字数上限
 */
public class OtherStyleBean {
    private String inputName;
    private String inputValue;
    private String inputPlaceHolder;
    private int limit;

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getInputPlaceHolder() {
        return inputPlaceHolder;
    }

    public void setInputPlaceHolder(String inputPlaceHolder) {
        this.inputPlaceHolder = inputPlaceHolder;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
