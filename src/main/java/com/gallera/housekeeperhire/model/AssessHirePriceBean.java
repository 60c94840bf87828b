/*
 * Serializable price-assessment record with three float amounts and a code, plus a toString that
 * prints all four in one line.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class AssessHirePriceBean implements Serializable {
    /**
     * 意向价
     */
    public float all_year_conf_price;

    public String assess_code;

    /**
     * 年管理费
     */
    public float manage_performance;

    /**
     * 成本价
     */
    public float sh_jg_sc;

    @Override
    public String toString() {
        // The output order differs from the declaration order: code "A1" with cost 3000 prints
        // "assess_code:A1,sh_jg_sc:3000.0,…", with each float printed as Java prints a float.
        return "assess_code:" + assess_code
                + ",sh_jg_sc:" + sh_jg_sc
                + ",all_year_conf_price:" + all_year_conf_price
                + ",manage_performance:" + manage_performance;
    }
}
