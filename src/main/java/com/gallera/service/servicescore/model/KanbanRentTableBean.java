package com.gallera.service.servicescore.model;

/**
 * One cell of the service score table (ServiceScoreDtlBean.valueList rows): the text shown in it.
 */
public class KanbanRentTableBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
