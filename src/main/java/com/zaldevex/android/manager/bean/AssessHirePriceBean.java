/*
 * Serializable holder for an assessment code and three float figures; toString joins all four as
 * name:value pairs separated by commas.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;

public class AssessHirePriceBean implements Serializable {

	public String assess_code;
	public float sh_jg_sc;
	public float all_year_conf_price;
	public float manage_performance;

	@Override
	public String toString() {
		return "assess_code:" + assess_code 
				+ ",sh_jg_sc:" + sh_jg_sc 
				+ ",all_year_conf_price:" + all_year_conf_price 
				+ ",manage_performance:" + manage_performance;
	}
	
}
