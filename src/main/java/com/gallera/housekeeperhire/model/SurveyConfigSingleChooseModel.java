package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class SurveyConfigSingleChooseModel implements Serializable {
    private String name;
    private boolean select;

    public SurveyConfigSingleChooseModel() {
    }

    public SurveyConfigSingleChooseModel(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
