/*
 * Send-side callbacks with one method per kind of outgoing content: plain words, text with a list
 * of mentioned user ids, a common statement, an emoticon, a file, voice as duration plus Uri, a
 * video, a position, and images given singly or as a list of paths.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import java.util.ArrayList;
import java.util.List;

public interface ChatSendCallback {
    void onSendAtUser(String text, List<String> userIds);

    void onSendComnStatement(String statement);

    void onSendEmoticon(ConversationTemplateUIContentEmoticon conversationTemplateUIContentEmoticon);

    void onSendFile(String path);

    void onSendImage(String path);

    void onSendImage(ArrayList<String> paths);

    void onSendPosition(PositionInfo positionInfo);

    void onSendVideo(String path);

    void onSendVoice(int duration, Uri uri);

    void onSendWord(String word);
}
