/*
 * Holds per-state house counts plus the highest floor number. The six counts are Strings, so
 * summing them or checking that they add up to totalNum needs parsing first. maxFloorNum is an int
 * that reads 0 until set.
 */
package com.gallera.zra.model;

public class HouseStatusNumBean {
    private String configNum;//配置中数量
    private String forRentNum;//预定中数量
    private String lockNum;//锁定数量
    private String rentNum;//出租中数量
    private String reserveNum;//待签约数量
    private String totalNum;//全部数量
    /**
     * The only numeric field here. 0 means either unset or a real value of 0, since an int cannot
     * be null.
     */
    private int maxFloorNum;//最大楼层数

    public int getMaxFloorNum() {
        return maxFloorNum;
    }

    public void setMaxFloorNum(int maxFloorNum) {
        this.maxFloorNum = maxFloorNum;
    }

    public String getConfigNum() {
        return configNum;
    }

    public void setConfigNum(String configNum) {
        this.configNum = configNum;
    }

    public String getForRentNum() {
        return forRentNum;
    }

    public void setForRentNum(String forRentNum) {
        this.forRentNum = forRentNum;
    }

    public String getLockNum() {
        return lockNum;
    }

    public void setLockNum(String lockNum) {
        this.lockNum = lockNum;
    }

    public String getRentNum() {
        return rentNum;
    }

    public void setRentNum(String rentNum) {
        this.rentNum = rentNum;
    }

    public String getReserveNum() {
        return reserveNum;
    }

    public void setReserveNum(String reserveNum) {
        this.reserveNum = reserveNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
