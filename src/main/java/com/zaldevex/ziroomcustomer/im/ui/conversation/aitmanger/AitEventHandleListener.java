package com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger;

/**
 * Told by AitManagerWatcher when the user types a single "@" in a group chat, so the screen can
 * open the member picker.
 */
public interface AitEventHandleListener {

    void onAitEventHandle();
}
