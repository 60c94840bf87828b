package com.zaldevex.ziroomcustomer.im.ui.conversation;

/**
 * Marks the chat screen as the handler of its input toolbar's events (panel, text, voice and
 * send/add switching). Nothing calls through this type; the screen's switch methods are called
 * on it directly.
 */
public interface ToolBarEventListener {
}
