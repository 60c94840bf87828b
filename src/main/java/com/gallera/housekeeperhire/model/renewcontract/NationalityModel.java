package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.List;

public class NationalityModel implements Serializable {
    private List nationalityList;
    private String initials;

    public List getNationalityList() {
        return nationalityList;
    }

    public void setNationalityList(List nationalityList) {
        this.nationalityList = nationalityList;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }
}
