/*
 * Read-side message queries. They page messages from the database relative to a given message id,
 * with plain, sale and group variants, and only the plain one takes a sort direction. They also
 * search conversation messages by text and mark a message read.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

public interface MessageQueryService {

    /***
     * @param msgId 加载msgId之前的数据
     */
    List<IMMessage> loadMoreMsgFromDB(String jid, String msgId, int count, boolean isAsc);

    List<IMMessage> searchConversationMessage(String message, int count);

    void markMessageAsRead(String ackJid, String msgId);

    List<IMMessage> loadMoreMsgFromDB_SALE(String jid, String msgId, int count);

    List<IMMessage> loadMoreMsgFromDB_Group(String jid, String msgId, int count);
}
