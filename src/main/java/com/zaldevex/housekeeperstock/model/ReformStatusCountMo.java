/*
 * One status with its count, both ints that read 0 until set; the status is an int here, as in
 * HouseReformDetailMo.
 */
package com.zaldevex.housekeeperstock.model;

public class ReformStatusCountMo {

    /* 改造状态 */
    private int reformStatus;
    /* 数量 */
    private int num;

    public int getReformStatus() {
        return reformStatus;
    }

    public void setReformStatus(int reformStatus) {
        this.reformStatus = reformStatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
