package com.gallera.management.model;

import java.io.Serializable;

public class RoomListConditionBean implements Serializable {
    private String position;
    private String diagnosisOrder;
    private String cellPriceOrder;
    private String ageOrder;
    private String resblockList;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDiagnosisOrder() {
        return diagnosisOrder;
    }

    public void setDiagnosisOrder(String diagnosisOrder) {
        this.diagnosisOrder = diagnosisOrder;
    }

    public String getCellPriceOrder() {
        return cellPriceOrder;
    }

    public void setCellPriceOrder(String cellPriceOrder) {
        this.cellPriceOrder = cellPriceOrder;
    }

    public String getAgeOrder() {
        return ageOrder;
    }

    public void setAgeOrder(String ageOrder) {
        this.ageOrder = ageOrder;
    }

    public String getResblockList() {
        return resblockList;
    }

    public void setResblockList(String resblockList) {
        this.resblockList = resblockList;
    }
}
