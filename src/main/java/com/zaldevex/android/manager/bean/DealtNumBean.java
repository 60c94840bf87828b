/*
 * Holds one private int count, dclNum, behind a getter and a setter.
 */
package com.zaldevex.android.manager.bean;

public class DealtNumBean {
    private int dclNum;

    public int getDclNum() {
        return dclNum;
    }

    public void setDclNum(int dclNum) {
        this.dclNum = dclNum;
    }
}
