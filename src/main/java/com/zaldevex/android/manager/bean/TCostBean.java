/*
 * Serializable pair of a cost code and its fee, both kept as text, so parse before arithmetic.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class TCostBean implements Serializable{
    public String costCode;
    public String costFee;

    public TCostBean(String costCode, String costFee) {
        this.costCode = costCode;
        this.costFee = costFee;
    }
}
