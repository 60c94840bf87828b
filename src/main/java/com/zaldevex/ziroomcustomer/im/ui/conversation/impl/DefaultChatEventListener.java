/*
 * Implements every ChatPanelCallback method with an empty body or a constant result, letting a
 * subclass override only the chat panel events it needs.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatPanelCallback;

/**
 * No-op default implementation of {@link ChatPanelCallback}.
 */
public class DefaultChatEventListener implements ChatPanelCallback {


    /**
     * Emoticon and small-emoji clicks are ignored; the argument is never read.
     */
    @Override
    public void onEmoticonClick(ConversationTemplateUIContentEmoticon emoticon) {

    }

    @Override
    public void onSmallEmojiClick(String emoji) {

    }

    @Override
    public boolean onLabelExClick(ConversationTemplateUIContentTool label, int position) {
        // Label clicks always return false, whatever label or position is passed.
        return false;
    }

    @Override
    public int setOnSelectTextBackground() {
        // All four text style getters return 0; a subclass must override them to supply any other
        // value.
        return 0;
    }

    @Override
    public int setOnSelectTextColor() {
        return 0;
    }

    @Override
    public int setOnUnSelectTextBackground() {
        return 0;
    }

    @Override
    public int setOnUnSelectTextColor() {
        return 0;
    }

    @Override
    public boolean onToolExClick(ConversationTemplateUIContentTool tool) {
        // Tool clicks likewise always return false.
        return false;
    }

    /**
     * Scroll state changes, scroll offsets and keyboard visibility changes are all ignored.
     */
    @Override
    public void onContentListScrollChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onContentListScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onKeyboardVisibleChanged(boolean visible) {

    }
}
