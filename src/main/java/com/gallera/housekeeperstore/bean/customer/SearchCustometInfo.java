package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class SearchCustometInfo implements Serializable {
    private String phone;
    private String code;
    private String name;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
