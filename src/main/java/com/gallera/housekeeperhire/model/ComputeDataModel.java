/*
 * Holds one item of a calculation: a flag, a data string, its position and an operation type. The
 * operation type is meant to match the FH_ADD or FH_MIN constants below.
 */
package com.gallera.housekeeperhire.model;

public class ComputeDataModel {
    private boolean isFh;
    private String data;
    /**
     * Reads as 0 when the value is never set, and 0 matches neither FH_ADD (1) nor FH_MIN (2).
     */
    private int fhType;  //1：加    2：减
    private int dataPos;

    public boolean isFh() {
        return isFh;
    }

    /**
     * The setter is named setFh, which pairs with the isFh getter.
     */
    public void setFh(boolean fh) {
        this.isFh = fh;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getFhType() {
        return fhType;
    }

    public void setFhType(int fhType) {
        this.fhType = fhType;
    }

    public int getDataPos() {
        return dataPos;
    }

    public void setDataPos(int dataPos) {
        this.dataPos = dataPos;
    }

    public static final int FH_ADD = 1;

    public static final int FH_MIN = 2;

}
