/*
 * Pairs a code with an error tip to show for it, for example code "S" with the tip "请使用封板价".
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ConfigCode implements Serializable {
    /**
     * code : S
     * errTip : 请使用封板价
     */

    private String code;
    private String errTip;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrTip() {
        return errTip;
    }

    public void setErrTip(String errTip) {
        this.errTip = errTip;
    }
}
