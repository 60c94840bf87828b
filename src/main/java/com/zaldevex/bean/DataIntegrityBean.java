package com.zaldevex.bean;

/** Answer of the rent-back data check: pass tells whether the entered data is complete. */
public class DataIntegrityBean {
    private boolean pass;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
