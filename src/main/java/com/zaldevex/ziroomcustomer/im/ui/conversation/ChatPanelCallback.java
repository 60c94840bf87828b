/*
 * Callbacks a chat panel reports to its host: the content list's scroll state and scroll offsets,
 * keyboard visibility, and clicks on emoticons, small emoji, labels and tools. Label and tool
 * clicks return a boolean to the panel. The four set methods let the host supply int values for
 * the text colour and background of selected and unselected items.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

public interface ChatPanelCallback {
    void onContentListScrollChanged(RecyclerView recyclerView, int newState);

    void onContentListScrolled(RecyclerView recyclerView, int dx, int dy);

    void onEmoticonClick(ConversationTemplateUIContentEmoticon conversationTemplateUIContentEmoticon);

    void onKeyboardVisibleChanged(boolean visible);

    boolean onLabelExClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool, int position);

    void onSmallEmojiClick(String emoji);

    boolean onToolExClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool);

    int setOnSelectTextBackground();

    int setOnSelectTextColor();

    int setOnUnSelectTextBackground();

    int setOnUnSelectTextColor();
}
