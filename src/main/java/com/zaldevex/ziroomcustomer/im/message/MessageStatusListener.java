/*
 * Callback for a message's status changes: start, success, error with a code and reason, progress
 * with a hint, and update with a reverse flag.
 */
package com.zaldevex.ziroomcustomer.im.message;

/**
 * 消费消息状态变更回调，处理消息成功或失败
 */
public interface MessageStatusListener {

	void onStart(IMMessage msg);

	void onSuccess(IMMessage msg);

	void onError(IMMessage msg, int code, String reason);

	void onProgress(IMMessage msg, int progress, String hint);

	void onUpdate(IMMessage msg, boolean reverse);

}
