package com.zaldevex.ziroomcustomer.im.message;

/**
 * Conversation监听,所有对话通用
 */
public interface ConversationListener {
	/**
	 * 对话更新时
	 */
	void onUpdate();

	/**
	 * 对话删除时
	 */
	void onDelete();

}
