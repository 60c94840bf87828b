package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;

public class FunctionalArea implements Serializable {
    private String name;
    private String area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
