package com.zaldevex.ziroomcustomer.im.message;

/**
 * 消息发送，回调
 */
public interface SendCallback {

	/**
	 * 完成时进行的回调
	 */
	void onSuccess(IMMessage msg);

	/**
	 * 发送进度回调
	 * 
	 * @param progress
	 *            百分比
	 * @param phase
	 *            当前阶段
	 */
	void onProgress(int progress, String phase, IMMessage msg);

	/**
	 * 发送失败时的回调
	 */
	void onError(int code, String reason, IMMessage msg);
}
