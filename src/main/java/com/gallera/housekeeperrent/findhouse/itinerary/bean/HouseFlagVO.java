/*
 * Holds two house flags: a sublet-configured boolean that defaults to false and a status display
 * string that stays null until set, with no other logic.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

public class HouseFlagVO {

    /** 转租标记 true：配置转租服务，false：未配置转租服务*/
    private boolean subletFlag;

    /**
     * 房源状态（例如：可出租、下架、已签约等）
     */
    private String houseStatusShow;


    public boolean isSubletFlag() {
        return subletFlag;
    }

    public void setSubletFlag(boolean subletFlag) {
        this.subletFlag = subletFlag;
    }

    public String getHouseStatusShow() {
        return houseStatusShow;
    }

    public void setHouseStatusShow(String houseStatusShow) {
        this.houseStatusShow = houseStatusShow;
    }
}
