/*
 * Response shape carrying one account's login, name and phone number in data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 账号信息
 */
public class AccountInfo extends BaseJson {

	public Data data;

	public class Data {
	
		/**账号*/
		public String outerAccount;
		
		/**姓名*/
		public String outerName;
		
		/**手机号*/
		public String outerPhone;
	}
}
