package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ProvideAnalysisConditionBean implements Serializable {
    private List conditions;
    private String text;

    public List getConditions() {
        return conditions;
    }

    public void setConditions(List conditions) {
        this.conditions = conditions;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
