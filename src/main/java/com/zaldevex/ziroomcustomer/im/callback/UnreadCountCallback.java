/*
 * Single-method listener that receives an unread count as an int.
 */
package com.zaldevex.ziroomcustomer.im.callback;

public interface UnreadCountCallback {
    void onUnRead(int unreadCount);
}
