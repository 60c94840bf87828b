package com.gallera.housekeeperrent.bean;

/**
 * 线索客户可用的券数量
 */
public class ClueCouponNum {
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
