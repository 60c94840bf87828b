package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;

public class ConfigParamModel implements Serializable {
    private String name;
    private String para;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPara() {
        return para;
    }

    public void setPara(String para) {
        this.para = para;
    }
}
