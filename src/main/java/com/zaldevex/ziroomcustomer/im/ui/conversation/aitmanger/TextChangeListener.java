package com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger;

/**
 * Lets AitManagerWatcher change the input text: it inserts a picked member's "@name" and removes a
 * whole "@name" segment when its last character is deleted.
 */
public interface TextChangeListener {

    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
