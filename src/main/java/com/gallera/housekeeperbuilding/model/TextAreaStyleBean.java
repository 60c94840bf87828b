/*
 * Holds a text area's value, its placeholder and an int limit. Nothing here enforces the limit or
 * ties it to the value, and a limit that is never set reads as 0.
 */
package com.gallera.housekeeperbuilding.model;

public class TextAreaStyleBean {
    private String inputValue;
    private String inputPlaceHolder;
    private int limit;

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
