package com.norrilio.model;

import java.io.Serializable;

/**
 * A step of the organisation navigation: its name, the organisation type it stands for and
 * whether it can be clicked (1).
 */
public class OrganNaviModel implements Serializable {
    private String name;
    private int isCanClick;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
