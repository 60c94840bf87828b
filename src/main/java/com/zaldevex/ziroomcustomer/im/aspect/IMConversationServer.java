package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;
import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.repository.ConversationListRepository;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.im.send.entity.SessionInfo;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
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

    /**
     * The stored key of the conversation a message belongs to: the other side's role first, then
     * the own role; both are the group role in a group chat.
     */
    static String buildConversationKey(IMMessage message) {
        if (message.getChatType() == IMMessage.ChatType.GroupChat) {
            return message.getConversationId() + ",ROLE_GROUP,ROLE_GROUP";
        }
        if (isSent(message)) {
            return message.getConversationId() + "," + message.getToUserRoleType() + "," + message.getMsgSenderType();
        }
        return message.getConversationId() + "," + message.getMsgSenderType() + "," + message.getToUserRoleType();
    }

    /**
     * The message was sent from this side: as its direction says, or, for a server record that
     * carries none, when it comes from the current user.
     */
    static boolean isSent(IMMessage message) {
        if (message.getDirect() != null) {
            return message.getDirect() == IMMessage.Direct.SEND;
        }
        return message.getFrom() != null && message.getFrom().equals(new IMClientServerProxy().getCurrentUser());
    }

    /** Makes the message the last one of its conversation; a received message counts as unread. */
    public static void insertOrReplace(IMMessage message) {
        insertWithReadFlag(message, false);
    }

    /**
     * Makes the message the last one of its conversation (ext {"msgid": id}, as the conversation
     * list reads it). A received message not read yet adds one to the unread count.
     */
    public static void insertWithReadFlag(IMMessage message, boolean isRead) {
        if (message == null) {
            return;
        }
        String key = buildConversationKey(message);
        IMConversationListEntity stored = ConversationListRepository.getInstance().getConversationExt(key);
        IMConversationListEntity entity = new IMConversationListEntity();
        if (stored != null) {
            entity.setBusinessExt(stored.getBusinessExt());
            entity.setLastReadTime(stored.getLastReadTime());
            entity.setUnReadCount(stored.getUnReadCount());
        }
        if (!isRead && !isSent(message)) {
            entity.setUnReadCount(entity.getUnReadCount() + 1);
        }
        JSONObject ext = new JSONObject();
        ext.put("msgid", message.getMsgId());
        ConversationListRepository.getInstance().saveConversationExt(key, ext.toJSONString(), entity);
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

    /**
     * The role's conversations, pinned ones first, each part newest first; group chats only when
     * needGroup.
     */
    public static void getAllConversations(String roleType, boolean needGroup, ConversationListCallback callback) {
        ConversationListRepository.getInstance().getAllConversationList(roleType, needGroup, true, callback);
    }

    /**
     * Messages of the stored chats whose text contains the keyword, at most maxCount from each
     * conversation.
     */
    public List<IMMessage> searchMsgKeyword(String keyword, int maxCount) {
        return ImServiceHolder.getInstance().groupHandler.searchConversationMessage(keyword, maxCount);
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

    /**
     * A page of the private chat's stored messages before lastMsgId (from the newest when it is
     * empty), oldest first. Only messages of this role pair stay; messages carrying no roles stay
     * too.
     */
    public List<IMMessage> loadConversationMsg(String conversationId, String msgSenderType, String toUserRoleType,
                                               String lastMsgId, int count) {
        List<IMMessage> page = ImServiceHolder.getInstance().groupHandler.loadMoreMsgFromDB(conversationId, lastMsgId, count, true);
        ArrayList<IMMessage> list = new ArrayList<>();
        if (page == null) {
            return list;
        }
        Conversation2 conversation = new Conversation2();
        conversation.setConversationId(conversationId);
        conversation.setMsgSenderType(msgSenderType);
        conversation.setToUserRoleType(toUserRoleType);
        String key = buildConversationKey(conversation);
        for (IMMessage message : page) {
            if (message.getMsgSenderType() == null || message.getToUserRoleType() == null
                    || key.equals(buildConversationKey(message))) {
                list.add(message);
            }
        }
        return list;
    }

    /**
     * Every stored message of the conversation, oldest first: the group chat's for GroupChat,
     * else the private chat's of this role pair.
     */
    public List<IMMessage> getConversationAllMsg(String conversationId, String msgSenderType, String toUserRoleType,
                                                 Conversation2.ConversationFilter type) {
        if (type == Conversation2.ConversationFilter.GroupChat) {
            return loadConversationMsg_Group(conversationId, "", Integer.MAX_VALUE);
        }
        return loadConversationMsg(conversationId, msgSenderType, toUserRoleType, "", Integer.MAX_VALUE);
    }

    /** A page of the group chat's stored messages before lastMsgId, oldest first. */
    public List<IMMessage> loadConversationMsg_Group(String conversationId, String lastMsgId, int count) {
        List<IMMessage> page = ImServiceHolder.getInstance().groupHandler.loadMoreMsgFromDB_Group(conversationId, lastMsgId, count);
        return page == null ? new ArrayList<IMMessage>() : new ArrayList<>(page);
    }

    /**
     * Marks a received message read in the chat SDK and takes it off its conversation's unread
     * count.
     */
    public void markMessageAsRead(IMMessage message) {
        ImServiceHolder.getInstance().groupHandler.markMessageAsRead(message.getConversationId(), message.getMsgId());
        IMConversationListEntity entity = ConversationListRepository.getInstance().getConversationExt(buildConversationKey(message));
        if (entity != null && entity.getUnReadCount() > 0) {
            entity.setUnReadCount(entity.getUnReadCount() - 1);
            ConversationListRepository.getInstance().saveConversationExt(entity);
        }
    }

    /** Unread messages of the conversation, 0 while it has no stored row. */
    public static int getUnReadCount(Conversation2 conversation) {
        IMConversationListEntity entity = getConversation(conversation);
        return entity == null ? 0 : entity.getUnReadCount();
    }

    /** The conversation has no unread message left. */
    public static void markAllMessagesAsRead(Conversation2 conversation) {
        IMConversationListEntity entity = getConversation(conversation);
        if (entity != null && entity.getUnReadCount() != 0) {
            entity.setUnReadCount(0);
            ConversationListRepository.getInstance().saveConversationExt(entity);
        }
        conversation.setUnReadCount(0);
    }

    /** Stores the conversation's business ext and read time on its row, when it has one. */
    public static void updateInfo(Conversation2 conversation) {
        IMConversationListEntity entity = getConversation(conversation);
        if (entity == null) {
            return;
        }
        entity.setBusinessExt(conversation.getBusinessExt() == null ? null : conversation.getBusinessExt().toJSONString());
        entity.setLastReadTime(conversation.getLastReadTime());
        ConversationListRepository.getInstance().saveConversationExt(entity);
    }
}
