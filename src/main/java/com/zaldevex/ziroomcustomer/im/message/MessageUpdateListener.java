/*
 * Callback fired with the changed message and a reverse flag when the message list changes.
 */
package com.zaldevex.ziroomcustomer.im.message;

/**
 * 消费消息变更回调，对消息列表发消息变更时
 */
public interface MessageUpdateListener {

	void onUpdate(IMMessage msg, boolean reverse);

}
