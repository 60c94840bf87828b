package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class DesignerOrderModel implements Serializable {
    private String configPlanId;
    private String houseAddress;
    private String customerPhone;
    private String customerName;
    private String customerSex;
    private int appointmentFlag;
    private String keeperName;
    private String title;
    private String tips;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public int getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(int appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
