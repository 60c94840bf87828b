package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;
import java.util.List;

public class InviteEvaBean implements Serializable {
    private List<InviteEvaluateBean> list;
    private int pageNum;
    private int total;

    public List<InviteEvaluateBean> getList() {
        return list;
    }

    public void setList(List<InviteEvaluateBean> list) {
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
