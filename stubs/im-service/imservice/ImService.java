// Stand-in for the chat SDK (Hyphenate) and its IM service, whose native core and server can't be had here: the seven services of ImServiceHolder, keeping the logged-in user, the conversations' messages and their read marks in memory.
package imservice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.ziroomcustomer.im.chat.service.ChatSessionManager;
import com.zaldevex.ziroomcustomer.im.chat.service.LoginService;
import com.zaldevex.ziroomcustomer.im.chat.service.MapTextMessageSender;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageQueryService;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageStore;
import com.zaldevex.ziroomcustomer.im.chat.service.SingleMessageStore;
import com.zaldevex.ziroomcustomer.im.chat.service.TextMessageSender;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One user's IM service in memory. A conversation is the other side's id (the group's in a group
 * chat) and holds the messages stored under it, oldest first. Messages come in by the app's
 * imports (the keeper's messages synced from the server) and by sending; a send is taken at once.
 */
public class ImService implements ChatSessionManager, LoginService, MessageQueryService, MessageStore,
        SingleMessageStore, TextMessageSender, MapTextMessageSender {
    /** The text a stored message that is not text shows, as the SDK's wrapper stores it. */
    static final String NOT_TEXT = "不支持的消息,请升级APP版本";

    /** The logged-in user, null while none is. */
    private String account;
    /** Every message by its id, in the order stored. */
    private final Map<String, IMMessage> messages = new LinkedHashMap<>();

    /** Puts this service in place of all seven of the holder's. */
    public void install(ImServiceHolder holder) {
        holder.messageHandler = this;
        holder.conversationHandler = this;
        holder.groupHandler = this;
        holder.userHandler = this;
        holder.chatRoomHandler = this;
        holder.notificationHandler = this;
        holder.contactHandler = this;
    }

    // ---- session and login

    @Override
    public boolean isLoggedInBefore() {
        return account != null && !account.isEmpty();
    }

    @Override
    public String getCurrentUser() {
        return account;
    }

    /** No customer-service session is bound here. */
    @Override
    public void bindChat(String chatId) {
    }

    @Override
    public void unbindChat() {
    }

    /** No push service here. */
    @Override
    public void sendHMSPushTokenToServer(String token, String psw) {
    }

    /** The user is known to the service once it logs in; no password is kept. */
    @Override
    public void createAndLogin(String username, String password, OperationCallback callback) {
        login(username, password, callback);
    }

    @Override
    public void login(String userId, String password, OperationCallback callback) {
        account = userId;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void logout(Boolean unbinderToken, OperationCallback callback) {
        account = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    // ---- queries

    /** Up to count messages of the conversation before msgId (the newest when it is empty), oldest first. */
    @Override
    public synchronized List<IMMessage> loadMoreMsgFromDB(String jid, String msgId, int count, boolean isAsc) {
        return page(jid, msgId, count, false);
    }

    @Override
    public synchronized List<IMMessage> loadMoreMsgFromDB_SALE(String jid, String msgId, int count) {
        return page(jid, msgId, count, false);
    }

    @Override
    public synchronized List<IMMessage> loadMoreMsgFromDB_Group(String jid, String msgId, int count) {
        return page(jid, msgId, count, true);
    }

    private List<IMMessage> page(String jid, String msgId, int count, boolean group) {
        List<IMMessage> conversation = new ArrayList<>();
        for (IMMessage message : byTime()) {
            if (message.getConversationId().equals(jid) && (message.getChatType() == IMMessage.ChatType.GroupChat) == group) {
                conversation.add(message);
            }
        }
        int end = conversation.size();
        for (int i = 0; i < conversation.size(); i++) {
            if (conversation.get(i).getMsgId().equals(msgId)) {
                end = i;
            }
        }
        return new ArrayList<>(conversation.subList(Math.max(0, end - count), end));
    }

    /** The stored messages, oldest first (those of one time in the order stored). */
    private List<IMMessage> byTime() {
        List<IMMessage> list = new ArrayList<>(messages.values());
        Collections.sort(list, (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
        return list;
    }

    /** The texts holding the words, newest first, at most count of each conversation. */
    @Override
    public synchronized List<IMMessage> searchConversationMessage(String words, int count) {
        List<IMMessage> newestFirst = byTime();
        Collections.reverse(newestFirst);
        Map<String, Integer> found = new HashMap<>();
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : newestFirst) {
            Integer inConversation = found.getOrDefault(message.getConversationId(), 0);
            if (inConversation < count && message.getMsgContent() != null && message.getMsgContent().contains(words)) {
                found.put(message.getConversationId(), inConversation + 1);
                list.add(message);
            }
        }
        return list;
    }

    @Override
    public synchronized IMMessage getMessage(String msgId) {
        return msgId == null ? null : messages.get(msgId);
    }

    // ---- read marks

    /** A received message marked read loses its unread mark (the acked flag, as the SDK keeps it). */
    @Override
    public synchronized void markMessageAsRead(String ackJid, String msgId) {
        IMMessage message = messages.get(msgId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    @Override
    public void ackMessageRead(IMMessage message) {
        markMessageAsRead(message.getConversationId(), message.getMsgId());
    }

    // ---- the store

    @Override
    public synchronized void deleteMessage(String conversationId, String msgId) {
        messages.remove(msgId);
    }

    /** The given message's ext values go onto the stored one; false when none is stored under msgId. */
    @Override
    public synchronized boolean updateMessage(IMMessage message, String msgId) {
        IMMessage stored = messages.get(msgId);
        if (stored == null) {
            return false;
        }
        if (message.getExtMap() != null) {
            stored.getExtMap().putAll(message.getExtMap());
            readExt(stored);
        }
        return true;
    }

    /** Stores the app's messages; the last one as stored. */
    @Override
    public synchronized IMMessage importIMMessages(String uid, List<IMMessage> list) {
        IMMessage last = null;
        for (IMMessage message : list) {
            Map<String, Object> ext = withFields(message.getExtMap(), message.getZaldevexType(), message.getZaldevexFlag(),
                    message.getMsgSenderType(), message.getToUserRoleType(), message.getScene());
            String text = message.getType() == IMMessage.MessageType.TXT ? message.getMsgContent() : NOT_TEXT;
            last = keep(build(message.getMsgId(), uid, message.getFrom(), message.getTo(), text, message.getMsgTime(),
                    message.getChatType() == IMMessage.ChatType.GroupChat, ext, message.isAcked()));
        }
        return last;
    }

    /** Stores the server's records of the user's messages. */
    @Override
    public synchronized void importMessages(String uid, List<MessageBean> records) {
        for (MessageBean record : records) {
            keep(fromRecord(uid, record));
        }
    }

    @Override
    public synchronized void importMessages(String uid, MessageBean record) {
        keep(fromRecord(uid, record));
    }

    /**
     * Command records are not stored: each marks the dialog state on the message its ext "msgId"
     * names, then goes to the system message listeners, the last record first.
     */
    @Override
    public synchronized void importInterceptMessages(String uid, List<MessageBean> records) {
        for (int i = records.size() - 1; i >= 0; i--) {
            IMMessage command = fromRecord(uid, records.get(i));
            IMMessage target = messages.get(String.valueOf(command.getExtMap().get("msgId")));
            String cmdType = command.getCmdType();
            if (target != null && ("DIALOG_CREATE".equals(cmdType) || "DIALOG_ABORT".equals(cmdType) || "DIALOG_TERMINATE".equals(cmdType))) {
                target.addExt(cmdType, cmdType);
                if (!"DIALOG_CREATE".equals(cmdType)) {
                    target.addExt("SESSION_END_TIME", command.getMsgTime());
                }
                readExt(target);
            }
            command.setSource(records.get(i).getSource());
            ChatManager2.getInstance().callmessageSysCallBack(command);
        }
    }

    private static IMMessage fromRecord(String uid, MessageBean record) {
        Map<String, Object> ext = withFields(JSON.parseObject(record.getExt()), record.getZaldevexMsgType(), record.getZaldevexFlag(),
                record.getMsgSenderType(), record.getToUserRoleType(), record.getScene());
        String text = "txt".equals(record.getType()) ? record.getMsg() : NOT_TEXT;
        return build(record.getMsgId(), uid, record.getFrom(), record.getTo(), text, record.getTimestampSend(),
                "groupchat".equals(record.getChatType()), ext, record.isAcked());
    }

    /** A copy of the ext values with the message's own fields put in, as the SDK carries them. */
    private static Map<String, Object> withFields(Map<String, Object> given, Object zaldevexType, String zaldevexFlag,
                                                  String msgSenderType, String toUserRoleType, String scene) {
        Map<String, Object> ext = given == null ? new HashMap<>() : new HashMap<>(given);
        ext.put("zaldevexType", zaldevexType);
        ext.put("zaldevexFlag", zaldevexFlag);
        ext.put("msgSenderType", msgSenderType);
        ext.put("toUserRoleType", toUserRoleType);
        ext.put("scene", scene);
        return ext;
    }

    // ---- sending

    /** The text is stored from the logged-in user at the time of sending and reported sent. */
    @Override
    public synchronized void sendTextMessage(IMMessage textMessage, Map<String, Object> ext, SendCallback callback) {
        sent(keep(build(null, account, account, textMessage.getTo(), textMessage.getMsgContent(), System.currentTimeMillis(),
                textMessage.getChatType() == IMMessage.ChatType.GroupChat, new HashMap<>(ext), false)), callback);
    }

    /** The customer-service form: the text, then whom it goes to. */
    @Override
    public synchronized void sendTextMessage(String text, String to, Map<String, Object> ext, SendCallback callback) {
        sent(keep(build(null, account, account, to, text, System.currentTimeMillis(), false, new HashMap<>(ext), false)), callback);
    }

    /** A stored message is sent again; an unknown id is left alone. */
    @Override
    public synchronized void repeatSendTextMessage(String msgId, SendCallback callback) {
        IMMessage message = messages.get(msgId);
        if (message != null) {
            sent(message, callback);
        }
    }

    private static void sent(IMMessage message, SendCallback callback) {
        message.setStatus(IMMessage.Status2.SUCCESS);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    // ---- messages

    /**
     * A text message (under a new id when it has none). It was sent when it comes from uid; its
     * conversation is the group in a group chat, else the other side.
     */
    private static IMMessage build(String id, String uid, String from, String to, String text, long time, boolean group,
                                   Map<String, Object> ext, boolean acked) {
        boolean sent = uid != null && uid.equals(from);
        IMMessage message = new IMMessage();
        message.setMsgId(id == null || id.isEmpty() ? UUID.randomUUID().toString() : id);
        message.setFrom(from);
        message.setTo(to);
        message.setConversationId(group || sent ? to : from);
        message.setMsgContent(text);
        message.setMsgTime(time);
        message.setType(IMMessage.MessageType.TXT);
        message.setChatType(group ? IMMessage.ChatType.GroupChat : IMMessage.ChatType.Chat);
        message.setDirect(sent ? IMMessage.Direct.SEND : IMMessage.Direct.RECEIVE);
        message.setStatus(IMMessage.Status2.SUCCESS);
        message.setAcked(acked);
        message.setExtMap(ext);
        readExt(message);
        return message;
    }

    private IMMessage keep(IMMessage message) {
        messages.put(message.getMsgId(), message);
        return message;
    }

    /** The message's fields that the app reads from its ext values. */
    private static void readExt(IMMessage message) {
        Map<String, Object> ext = message.getExtMap();
        try {
            message.setZaldevexType(Integer.parseInt(String.valueOf(ext.get("zaldevexType"))));
        } catch (NumberFormatException e) {
            message.setZaldevexType(0);
        }
        message.setZaldevexFlag(text(ext.get("zaldevexFlag")));
        message.setScene(text(ext.get("scene")));
        message.setMsgSenderType(text(ext.get("msgSenderType")));
        message.setToUserRoleType(text(ext.get("toUserRoleType")));
        message.setZrMessageId(text(ext.get("zrMessageId")));
        message.setCmdType(text(ext.get("cmdType")));
        message.setSessionCreate(text(ext.get("DIALOG_CREATE")));
        message.setSessionAbort(text(ext.get("DIALOG_ABORT")));
        message.setSessionTerminate(text(ext.get("DIALOG_TERMINATE")));
        Object end = ext.get("SESSION_END_TIME");
        message.setSessionEndTime(end instanceof Number ? ((Number) end).longValue() : null);
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
