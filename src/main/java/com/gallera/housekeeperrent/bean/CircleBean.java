/*
 * Wraps one circle description string, which stays null until setCircleDesc is called.
 */
package com.gallera.housekeeperrent.bean;

public class CircleBean {
    /**
     * 商圈名称
     */
    private String circleDesc;

    public String getCircleDesc() {
        return circleDesc;
    }

    public void setCircleDesc(String circleDesc) {
        this.circleDesc = circleDesc;
    }
}
