/*
 * Holds one Data record with a user's id, name and phone, all strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class UserData extends BaseJson {
	public Data data;

	public class Data {
		public String userId;
		public String userName;
		public String userPhone;
	}

}
