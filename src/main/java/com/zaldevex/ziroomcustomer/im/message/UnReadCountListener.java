/*
 * Callback that delivers an unread count as an int.
 */
package com.zaldevex.ziroomcustomer.im.message;

/**
 * 未读数回调
 */
public interface UnReadCountListener {
	void onUnReadCount(int unread);
}
