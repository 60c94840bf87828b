/*
 * Holds one mutable house source code string, set through the constructor and readable or
 * replaceable through its accessors.
 */
package com.gallera.housingaudit.bean;

/**
 * note: 房源编号的实体类
 */
public class HouseSourceCodeBean {

    public HouseSourceCodeBean(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    private String houseSourceCode;

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }
}
