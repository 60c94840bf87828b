/*
 * Carries three strings about a house's surroundings and its house code, each with a plain getter
 * and setter and no parsing.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class HouseAroundBean {
    /**
     * trafficEval : 核心商圈,五道口站(273)
     * circumEval : 核心商圈,五道口站(12)
     * invHouseCode : 10086
     */

    private String trafficEval;
    private String circumEval;
    /**
     * Kept as a String here, while HouseDetailBean stores a field of the same name as an int, so
     * moving values between them needs an explicit parse.
     */
    private String invHouseCode;

    public String getTrafficEval() {
        return trafficEval;
    }

    public void setTrafficEval(String trafficEval) {
        this.trafficEval = trafficEval;
    }

    public String getCircumEval() {
        return circumEval;
    }

    public void setCircumEval(String circumEval) {
        this.circumEval = circumEval;
    }

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }
}
