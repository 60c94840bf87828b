package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class InviteEvaBean implements Serializable {
    private String list;
    private int pageNum;
    private int total;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
