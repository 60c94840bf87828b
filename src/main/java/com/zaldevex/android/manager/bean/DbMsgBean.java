/*
 * Holder for one message row: ids, content, title, three levels of type codes, an unread count and
 * a timestamp.
 */
package com.zaldevex.android.manager.bean;

public class DbMsgBean {

	public String client_user_id;
	public String msgId;
	public String msg_content;
	public int msg_third_type;
	public int msg_second_type;
	public int msg_type;
	public String msg_title ;
	public int unReadCount;
	public int time_stamp;//客户消息：服务器取得数据的时间    管家消息：管家发出的时间
	
	
	
}
