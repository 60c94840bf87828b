package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class DesignOrderSexModel implements Serializable {
    private boolean select;
    private String sex;
    private String sexNo;

    public DesignOrderSexModel() {
    }

    public DesignOrderSexModel(String sex, String sexNo) {
        this.sex = sex;
        this.sexNo = sexNo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexNo() {
        return sexNo;
    }

    public void setSexNo(String sexNo) {
        this.sexNo = sexNo;
    }
}
