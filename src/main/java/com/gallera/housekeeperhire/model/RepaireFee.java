package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class RepaireFee implements Serializable {
    private String year;
    private String maintenanceFund;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMaintenanceFund() {
        return maintenanceFund;
    }

    public void setMaintenanceFund(String maintenanceFund) {
        this.maintenanceFund = maintenanceFund;
    }
}
