/*
 * Response wrapper whose data holds a single renewContract string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CreateRenew extends BaseJson {

	public Data data;

	public class Data {

		public String renewContract;

	}

}
