/*
 * Top-level user record of plain strings plus one boolean; it does not extend BaseJson.
 */
package com.zaldevex.android.manager.bean;

public class UserInfoBean {
	public String user_name;
	public String user_phone;
	public String contract_state;
	public String address;
	public boolean zaldeVexCustomer;
	public String user_id;
	public String room_code;
	public String house_code;
}
