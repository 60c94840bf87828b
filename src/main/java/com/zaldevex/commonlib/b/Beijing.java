/*
 * Sets the fixed name, code and coordinates for Beijing.
 */
package com.zaldevex.commonlib.b;

public class Beijing extends CityBase {

	public Beijing() {
	    // 初始化部分
	    name = "北京";
	    code = "110000";
	    lat = 39.915073;
	    lng = 116.403945;
	}
}
