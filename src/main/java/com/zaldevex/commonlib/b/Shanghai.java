/*
 * Sets the fixed name, code and coordinates for Shanghai.
 */
package com.zaldevex.commonlib.b;

public class Shanghai extends CityBase {

	public Shanghai() {
	    name = "上海";
        code = "310000";
	    lat = 31.235551;
	    lng = 121.479641;
	}
}
