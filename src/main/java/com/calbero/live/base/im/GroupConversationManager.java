/*
 * Keeps one process-wide reference to the Tencent IM group conversation for a room.
 * openConversation fetches it from TIMManager by room id, getCurrConversation returns it, and exit
 * drops it, so reads return null until the next open.
 */
package com.calbero.live.base.im;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

public class GroupConversationManager {

    private TIMConversation conversation = null;

    public static GroupConversationManager getInstance() {
        return GroupConversationHolder.instance;
    }

    void openConversation(String roomId) {
        conversation = createConversation(roomId);
    }

    public void exit() {
        conversation = null;
    }

    private TIMConversation createConversation(String roomId) {
        return TIMManager.getInstance().
                getConversation(TIMConversationType.Group, roomId);
    }

    public TIMConversation getCurrConversation() {
        return conversation;
    }


    /**
     * Lazy holder: the single instance is built the first time getInstance touches this class.
     */
    private static class GroupConversationHolder {
        private static GroupConversationManager instance = new GroupConversationManager();
    }
}
