/*
 * Pairs a time string and an int type with a chat message from ChatManager.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.android.manager.chat.ChatManager;

public class MessageBean {

	public String time;
	
	public int type;
	
	public ChatManager.ImMessage data;
}
