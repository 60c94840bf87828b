/*
 * Wraps a data object holding an array of key names.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class KeyInfo extends BaseJson{

	public Data data;
	
	public class Data{
		public String[] keyName;
	}
}
