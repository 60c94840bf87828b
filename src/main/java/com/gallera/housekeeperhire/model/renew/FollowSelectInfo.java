package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class FollowSelectInfo implements Serializable {
    private String name;
    private boolean select;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
