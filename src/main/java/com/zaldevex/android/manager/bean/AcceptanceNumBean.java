/*
 * Response shape whose data carries a single count.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class AcceptanceNumBean extends BaseJson {

	public MyNum data;

	public class MyNum{
		/** 数量 */
		public int number;
	}
}
