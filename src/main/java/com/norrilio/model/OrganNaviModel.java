package com.norrilio.model;

import java.io.Serializable;

/**
 * A step of the organisation navigation: its name and whether it can be clicked (1).
 */
public class OrganNaviModel implements Serializable {
    private String name;
    private int isCanClick;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCanClick() {
        return isCanClick;
    }

    public void setIsCanClick(int isCanClick) {
        this.isCanClick = isCanClick;
    }
}
