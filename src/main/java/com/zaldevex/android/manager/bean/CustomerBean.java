/*
 * Holder for one customer row: ids, name, phone, unread count, last message, time and flags.
 */
package com.zaldevex.android.manager.bean;

public class CustomerBean{
	public int unread_num;

	public boolean is_important;

	public String uid;

	public String user_name;

	public String phone;

	public String time;

	public int user_type;
	
	public String msg_content;
	
	
	/**
	 * The text leaves out unread_num, time and msg_content, so two beans can print the same while
	 * differing in those fields.
	 */
	@Override
	public String toString() {
		return "uid:"+uid+",user_name:"+user_name+",phone:"+phone+",user_type:"+user_type+",is_important:"+is_important;
	}

	
}
