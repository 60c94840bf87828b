/*
 * Wraps the login result's data: login name, city code, uid and steward type, all held as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/** 
 * @ClassName: LoginBean 
 * @Description: 登录接口
 */

public class LoginBean extends BaseJson {

	
	public Data data;
	
	public class Data {
		
		public String login_name;
		public String city_code;
		public String uid;
		public String stewardType;
	}
}
