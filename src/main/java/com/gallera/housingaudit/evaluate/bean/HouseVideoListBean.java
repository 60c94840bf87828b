package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class HouseVideoListBean implements Serializable {
    private List list;
    private String total;
    private int listType;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
