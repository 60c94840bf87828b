/*
 * Pairs a compass angle with the name of its direction.
 */
package com.gallera.housekeeperhire.model;

/**
 * 罗盘对应方位
 */
public class CompassPosition {
    public float degree;
    public String positionstr;

    public CompassPosition(float degree, String positionstr){
        this.degree = degree;
        this.positionstr = positionstr;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    /**
     * The accessors are named getPositionStr and setPositionStr, while the field itself is
     * positionstr in lower case.
     */
    public String getPositionStr() {
        return positionstr;
    }

    public void setPositionStr(String positionstr) {
        this.positionstr = positionstr;
    }
}
