/*
 * Callback that receives each system message as an IMMessage.
 */
package com.zaldevex.ziroomcustomer.im.message;

/**
 * 系统消息回调
 */
public interface SysMessageListener {

	void onSysMessage(IMMessage m);
}
