package com.zaldevex.android.manager.bean;

/**
 * The token the new-building page's web form needs (data), as the server gives it.
 */
public class AddNewBuildingToken {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
