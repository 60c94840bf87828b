package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;
import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository;
import com.zaldevex.ziroomcustomer.im.send.entity.SessionInfo;

import java.util.List;

/**
 * Conversations of the current user as ConversationListRepository stores them, one row per
 * conversation key "id,toUserRoleType,msgSenderType".
 */
public class IMConversationServer {

    /** The stored key of a conversation. */
    static String buildConversationKey(Conversation2 conversation) {
        return conversation.getConversationId() + "," + conversation.getToUserRoleType() + "," + conversation.getMsgSenderType();
    }

    /** The stored row of a conversation, or null. */
    public static IMConversationListEntity getConversation(Conversation2 conversation) {
        return ConversationListRepository.getInstance().getConversationExt(buildConversationKey(conversation));
    }

    /** Removes the stored row of the conversation. */
    public void deleteConversation(Conversation2 conversation) {
        IMConversationListEntity entity = getConversation(conversation);
        if (entity != null) {
            ConversationListRepository.getInstance().deleteConversationExt(entity);
        }
    }

    /**
     * Takes the read time the server holds for a session onto its stored conversation. For a group
     * session both roles of the key are the group role.
     */
    public static void updateConversationWithSessionResponse(SessionInfo session) {
        String type = session.getFriendUserRoleType();
        String selfUserRole = "ROLE_GROUP".equals(type) ? "ROLE_GROUP" : session.getUserRoleType();
        String key = session.getFriendUserId() + "," + type + "," + selfUserRole;
        IMConversationListEntity entity = ConversationListRepository.getInstance().getConversationExt(key);
        if (entity != null && session.getLastReadTime() > entity.getLastReadTime()) {
            entity.setLastReadTime(session.getLastReadTime());
            ConversationListRepository.getInstance().saveConversationExt(entity);
        }
    }

    /** Sums the unread counts of the role's conversations, groups included. */
    public static void getUnReadCount(String roleType, final UnreadCountCallback callback) {
        ConversationListRepository.getInstance().getAllConversationList(roleType, true, false, new ConversationListCallback() {
            @Override
            public void onFail(int errorCode, String msg) {
                callback.onUnRead(0);
            }

            @Override
            public void onSuccess(List<Conversation2> list) {
                int count = 0;
                if (list != null) {
                    for (Conversation2 conversation : list) {
                        count += conversation.getUnReadCount();
                    }
                }
                callback.onUnRead(count);
            }
        });
    }
}
