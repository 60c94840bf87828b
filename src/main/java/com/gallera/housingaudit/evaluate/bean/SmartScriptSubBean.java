package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class SmartScriptSubBean implements Serializable {
    private boolean visible;
    private boolean necessary;
    private List<SelectBean> candidateList;
    private String fieldName;
    private String tip;
    private String type;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public List<SelectBean> getCandidateList() {
        return candidateList;
    }

    public void setCandidateList(List<SelectBean> candidateList) {
        this.candidateList = candidateList;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
