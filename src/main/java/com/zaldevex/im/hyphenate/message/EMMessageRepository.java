/*
 * Bridges the app's message models and the Hyphenate chat SDK's local store: server records
 * (MessageBean) and app messages (IMMessage) are turned into SDK EMMessage objects, while stored
 * EMMessages are read back as IMMessages. Imports go through convertToEMMessage or
 * createEMMessage, which both fill an extension map, pick a chat type and direction, build a text
 * EMMessage, and copy the map onto it as attributes via setAttributes. Reads go through
 * convertToIMMessage, which parses those attributes back into typed IMMessage fields. Other calls
 * look up, update, delete or acknowledge stored messages by id, and static helpers read single
 * attributes of a stored message.
 */
package com.zaldevex.im.hyphenate.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.silence.SilenceUtil;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageStore;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements MessageStore on top of EMClient's chat manager; each public method forwards to a
 * private Impl method that does the work.
 */
public class EMMessageRepository implements MessageStore {
    @Override
    public void importMessages(String uid, List<MessageBean> messageResponses) {
        // Passes this instance, the user id and the batch to the Impl method.
        importMessagesImpl(this, uid, messageResponses);
    }
    
    private void importMessagesImpl(EMMessageRepository emMessageImpl, String uid, List<MessageBean> messageResponses) {
        // Converts every server record to an EMMessage first and imports them in one SDK call; an
        // empty list reaches the SDK as an empty batch.
        List<EMMessage> emMessageList = new ArrayList<>();
        for (MessageBean messageResponse : messageResponses) {
            emMessageList.add(convertToEMMessage(uid, messageResponse));
        }
        EMClient.getInstance().chatManager().importMessages(emMessageList);
    }

    @Override
    public IMMessage importIMMessages(String uid, List<IMMessage> imMessages) {
        return importIMMessagesImpl(this, uid, imMessages);
    }
    
    /**
     * Requires a non-empty list: with zero items, get(size - 1) becomes get(-1) and throws
     * IndexOutOfBoundsException. The value returned is the last input message, read back after
     * import.
     */
    private IMMessage importIMMessagesImpl(EMMessageRepository emMessageImpl, String uid, List<IMMessage> imMessages) {
        List<EMMessage> emMessageList = new ArrayList<>();
        for (IMMessage imMessage : imMessages) {
            emMessageList.add(createEMMessage(uid, imMessage));
        }
        EMClient.getInstance().chatManager().importMessages(emMessageList);
        return convertToIMMessage(emMessageList.get(emMessageList.size() - 1));
    }

    @Override
    public void importInterceptMessages(String uid, List<MessageBean> messageResponses) {
        importInterceptMessagesImpl(this, uid, messageResponses);
    }

    private void importInterceptMessagesImpl(EMMessageRepository emMessageImpl, String uid, List<MessageBean> messageResponses) {
    	// Walks the list from last to first, so with 3 records the order is indices 2, 1, 0. These
    	// records are not imported into the store; each is only converted and handed to the
    	// system-message callback.
    	for (int i = messageResponses.size() -1 ; i >= 0; i--) {
			EMMessage message = convertToEMMessage(uid, messageResponses.get(i));
			// Must run before conversion back to IMMessage: it updates the earlier stored message
			// that this command refers to.
			processOrderMessage(message);
			IMMessage imMsg = convertToIMMessage(message);
			// The source field has no EMMessage counterpart, so it is copied straight from the
			// bean.
			imMsg.setSource(messageResponses.get(i).getSource());
            ChatManager2.getInstance().callmessageSysCallBack(imMsg);
		}
    }
    
    @Override
    public void ackMessageRead(IMMessage imMsg) {
        ackMessageReadImpl(this, imMsg);
    }
    
    private void ackMessageReadImpl(EMMessageRepository emMessageImpl, IMMessage imMsg) {
        try {
            // Conversation id and message id both come from the IMMessage, so both must be set
            // (for example by convertToIMMessage).
            EMClient.getInstance().chatManager().ackMessageRead(imMsg.getConversationId(), imMsg.getMsgId());
        } catch (HyphenateException e) {
            // The failure is only printed; callers get no signal that the ack was not sent.
            e.printStackTrace();
        }
    }

    @Override
    public IMMessage getMessage(String msgId) {
        return getMessageImpl(this, msgId);
    }
    
    private IMMessage getMessageImpl(EMMessageRepository emMessageImpl, String msgId) {
        // Only the local store is searched; a message not stored there gives null.
        EMMessage message = EMClient.getInstance().chatManager().getMessage(msgId);
        if(message != null) {
        	return convertToIMMessage(message);
        }
        return null;
    }

    @Override
    public void deleteMessage(String conversationId, String messageId) {
        deleteMessageImpl(this, conversationId, messageId);
    }
    
    private void deleteMessageImpl(EMMessageRepository emMessageImpl, String conversationId, String messageId) {
        // The true argument asks the SDK to create the one-to-one conversation when it is absent,
        // so removeMessage always has a conversation to run on.
        EMClient.getInstance().chatManager().getConversation(conversationId, EMConversation.EMConversationType.Chat, true).removeMessage(messageId);
    }

    public void deleteGroupMessage(String conversationId, String messageId) {
        deleteGroupMessageImpl(this, conversationId, messageId);
    }
    
    private void deleteGroupMessageImpl(EMMessageRepository emMessageImpl, String conversationId, String messageId) {
        // Same as deleteMessageImpl but for a group conversation; passing a one-to-one id here
        // targets a different conversation.
        EMClient.getInstance().chatManager().getConversation(conversationId, EMConversation.EMConversationType.GroupChat, true).removeMessage(messageId);
    }

    @Override
    public boolean updateMessage(IMMessage iMessage, String msgid) {
        return updateMessageImpl(this, iMessage, msgid);
    }
    
    private boolean updateMessageImpl(EMMessageRepository emMessageImpl, IMMessage iMessage, String msgid) {
        boolean result = false;
        // Returns false without touching anything when msgid is not in the local store.
        EMMessage message = EMClient.getInstance().chatManager().getMessage(msgid);
        if (message != null) {
        	// Only the IMMessage's ext map is written onto the stored message as attributes; body,
        	// status and other fields stay as stored. A null ext map writes nothing, but the
        	// update still runs.
        	convertToEMMessage(iMessage, message);
	        result = EMClient.getInstance().chatManager().updateMessage(message);
        }
        return result;
    }


	protected static IMMessage convertToIMMessage(EMMessage eMessage) {
		return convertToIMMessageImpl(eMessage);
	}
	
	private static IMMessage convertToIMMessageImpl(EMMessage eMessage) {
		IMMessage iMessage = new IMMessage();
		Map<String, Object> ext = eMessage.ext();
    	iMessage.setFrom(eMessage.getFrom());
    	iMessage.setTo(eMessage.getTo());
    	iMessage.setMsgId(eMessage.getMsgId());
    	iMessage.setMsgTime(eMessage.getMsgTime());
    	// Conversation id: a group message is keyed by its target group. A one-to-one message is
    	// keyed by the other party: the recipient when sent, the sender when received. Example: A
    	// sends to B gives "B" on A's side, and receiving from B gives "B" as well. Chat room
    	// messages take the one-to-one branch.
    	if(eMessage.getChatType() == EMMessage.ChatType.GroupChat) {
    		iMessage.setConversationId(eMessage.getTo());
    	}else {
    		if(eMessage.direct() == EMMessage.Direct.SEND) {
        		iMessage.setConversationId(eMessage.getTo());
        	}else {
        		iMessage.setConversationId(eMessage.getFrom());
        	}
    	}
    	iMessage.setType(getMessageType(eMessage));
    	// Only text messages carry content; every other type leaves msgContent unset.
    	if(eMessage.getType() == EMMessage.Type.TXT) {
    		EMTextMessageBody textMessageBody = (EMTextMessageBody) eMessage.getBody();
        	String content = textMessageBody.getMessage();
        	iMessage.setMsgContent(content);
    	}
    	iMessage.setChatType(getChatType(eMessage));
    	iMessage.setStatus(getStatus(eMessage));
    	iMessage.setDirect(getDirect(eMessage));
    	/**
         * 扩展字段
         */
    	iMessage.setZaldevexType(SilenceUtil.parseInt(ext.get("zaldevexType")+""));
    	iMessage.setAddr((String)ext.get("addr"));
    	iMessage.setLng(SilenceUtil.parseDouble(ext.get("lng")+""));
    	iMessage.setLat(SilenceUtil.parseDouble(ext.get("lat")+""));
    	iMessage.setLength(SilenceUtil.parseInt(ext.get("length")+""));
    	iMessage.setUrl((String)ext.get("url"));
    	iMessage.setFilename((String)ext.get("filename"));
    	iMessage.setZaldevexFlag((String)ext.get("zaldevexFlag"));
    	iMessage.setFileLength(SilenceUtil.parseLong(ext.get("fileLength")+""));
    	iMessage.setScene((String)ext.get("scene"));
    	iMessage.setZrMessageId((String)ext.get("zrMessageId"));

        try {
            // The "size" attribute holds a JSON string such as {"width":100,"height":50}, written
            // by putIMFieldsImpl; a null map gives 0 for both sides.
            Map<String,Object> sizeMap = JSON.parseObject((String) ext.get("size"));
            // If the map lacks a key, unboxing the null Integer throws; the catch below then also
            // skips the push name and content step.
            iMessage.setImageWidth(sizeMap == null ? 0 : (Integer) sizeMap.get("width"));
            iMessage.setImageHeight(sizeMap == null ? 0 : (Integer) sizeMap.get("height"));

            JSONObject emMessage = (JSONObject) JSONObject.parse((String) ext.get("em_apns_ext"));
            if (emMessage != null) {
                String emPushName = emMessage.getString("em_push_name");//昵称
                String emPushContent = emMessage.getString("em_push_content");//推送内容
                // An empty push content falls back to the text body, which stays null for non-text
                // messages.
                if(!TextUtils.isEmpty(emPushContent)){
                    iMessage.setPushContent(emPushContent);
                } else {
                    iMessage.setPushContent(iMessage.getMsgContent());
                }
                iMessage.setName(emPushName);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        iMessage.setMsgSenderType((String)ext.get("msgSenderType"));
        iMessage.setToUserRoleType((String)ext.get("toUserRoleType"));
    	
    	iMessage.setCmdType((String)ext.get("cmdType"));
    	
    	// Stored as a string, so an absent duration becomes "null"; isShow below behaves the same.
    	iMessage.setDuration(ext.get("duration")+"");
    	
    	iMessage.setSessionCreate((String)ext.get("DIALOG_CREATE"));
    	iMessage.setSessionTerminate((String)ext.get("DIALOG_TERMINATE"));
    	iMessage.setSessionAbort((String)ext.get("DIALOG_ABORT"));
    	// The end time is written as a long by processOrderMessageImpl; a value of any other type
    	// fails the Long cast and is silently skipped.
    	if(ext.get("SESSION_END_TIME") != null) {
    		try {
    			iMessage.setSessionEndTime((Long)ext.get("SESSION_END_TIME"));
    		} catch (Exception e) {
    		}
    	}

    	//语言识别文字
        iMessage.setTransTxtNew((String)ext.get("transTxtNew"));
        iMessage.setTransTxtAbort((String)ext.get("transTxtAbort"));
        iMessage.setIsShow(ext.get("isShow")+"");

        /**
         * 把拓展map放入iMessage里，方便以后发消息时候带回来。
         */
        iMessage.setExtMap(ext);
        // The IMMessage is returned with all fields filled; it is never stored by this method.
        iMessage.setAcked(eMessage.isAcked());
        return iMessage;
	}

	public static void convertToEMMessage(IMMessage iMessage, EMMessage eMessage) {
		// Only attribute values are applied; no other field of eMessage changes.
		applyExtMapToMessage(iMessage, eMessage);
	}
	
	private static void applyExtMapToMessage(IMMessage iMessage, EMMessage eMessage) {
    	setAttributes(iMessage.getExtMap(), eMessage);
    }
	
	public static EMMessage convertToEMMessage(String uid, MessageBean message) {
		return convertResponseToEMMessageImpl(uid, message);
	}

	private static EMMessage convertResponseToEMMessageImpl(String uid, MessageBean message) {
		EMMessage eMessage = null;
		String type = message.getType();
		// The ext JSON string is parsed with fastjson; an absent ext gives an empty JSONObject, so
		// later puts always have a map.
		Map<String, Object> extMap = JSON.parseObject(message.getExt());
		if (extMap == null) {
			extMap = new JSONObject();
		}
		// Bean fields overwrite any same-named keys already present in the ext JSON.
		putResponseFields(extMap, message);
    	
    	EMMessage.ChatType chatType;
    	// Throws NullPointerException if the chat type is null; any value other than "groupchat",
    	// such as "chat", maps to Chat.
    	if(message.getChatType().equals("groupchat")){
    		chatType = EMMessage.ChatType.GroupChat;
    	}else {
    		chatType = EMMessage.ChatType.Chat;
    	}

    	// Direction follows the current user: when uid is the sender the message is built as sent,
    	// otherwise as received. A null type makes the switch throw.
    	if(uid.equals(message.getFrom())) {
    		switch (type) {
			case "txt":
				eMessage = createSentTextMsg(message.getFrom(), message.getTo(), message.getMsg(), message.getTimestampSend(), message.getMsgId(), chatType, message.isRead(), extMap, message.isAcked());
				break;
			default:
				// Non-text records keep their ids and times but get placeholder text in place of
				// their content.
				eMessage = createSentTextMsg(message.getFrom(), message.getTo(), "不支持的消息,请升级APP版本", message.getTimestampSend(), message.getMsgId(), chatType, message.isRead(), extMap, message.isAcked());
				break;
			}
    	}else {
    		switch (type) {
			case "txt":
				eMessage = createReceivedTextMsg(message.getFrom(), message.getTo(), message.getMsg(), message.getTimestampSend(), message.getMsgId(), chatType, message.isRead(), extMap, message.isAcked());
				break;
			default:
				eMessage = createReceivedTextMsg(message.getFrom(), message.getTo(), "不支持的消息,请升级APP版本", message.getTimestampSend(), message.getMsgId(), chatType, message.isRead(), extMap, message.isAcked());
				break;
			}
    	}
    	return eMessage;
	}

	public static EMMessage createEMMessage(String uid, IMMessage iMessage) {
		return convertIMToEMMessageImpl(uid, iMessage);
	}

	private static EMMessage convertIMToEMMessageImpl(String uid, IMMessage iMessage) {
		EMMessage eMessage = null;
		// The IMMessage's own ext map is filled in place, so it must not be null and the IMMessage
		// sees the added keys afterwards.
		Map<String, Object> extMap = iMessage.getExtMap();

    	putIMFields(extMap, iMessage);
    	
    	EMMessage.ChatType chatType;
    	if(iMessage.getChatType() == IMMessage.ChatType.GroupChat){
    		chatType = EMMessage.ChatType.GroupChat;
    	}else {
    		chatType = EMMessage.ChatType.Chat;
    	}

    	// TextUtils.equals accepts nulls, so a null uid or sender simply produces a received
    	// message.
    	if(TextUtils.equals(uid, iMessage.getFrom())) {
    		if(iMessage.getType() == IMMessage.MessageType.TXT){
    			// isRead is always passed as true, so messages rebuilt from IMMessages are
    			// imported as read.
    			eMessage = createSentTextMsg(iMessage.getFrom(), iMessage.getTo(), iMessage.getMsgContent(), iMessage.getMsgTime(), iMessage.getMsgId(), chatType, true, extMap, iMessage.isAcked());
    		}else{
    			eMessage = createSentTextMsg(iMessage.getFrom(), iMessage.getTo(), "不支持的消息,请升级APP版本", iMessage.getMsgTime(), iMessage.getMsgId(), chatType, true, extMap, iMessage.isAcked());
    		}
    	}else {
    		if(iMessage.getType() == IMMessage.MessageType.TXT){
    			eMessage = createReceivedTextMsg(iMessage.getFrom(), iMessage.getTo(), iMessage.getMsgContent(), iMessage.getMsgTime(), iMessage.getMsgId(), chatType, true, extMap, iMessage.isAcked());
    		}else{
    			eMessage = createReceivedTextMsg(iMessage.getFrom(), iMessage.getTo(), "不支持的消息,请升级APP版本", iMessage.getMsgTime(), iMessage.getMsgId(), chatType, true, extMap, iMessage.isAcked());
    		}
    	}
    	return eMessage;
	}

    private static void putResponseFields(Map<String, Object> extMap, MessageBean response) {
    	putResponseFieldsImpl(extMap, response);
    }
    
    private static void putResponseFieldsImpl(Map<String, Object> extMap, MessageBean response) {
    	// Values are stored in their raw types; setAttributes later converts types it does not
    	// handle, such as doubles, to strings.
    	extMap.put("addr", response.getAddr());
    	extMap.put("lat", response.getLat());
    	extMap.put("lng", response.getLng());
    	extMap.put("filename", response.getFilename());
    	extMap.put("fileLength", response.getFileLength());
    	extMap.put("url", response.getUrl());
    	// Stored as the bean returns it; convertToIMMessage casts "size" to String before parsing
    	// it.
    	extMap.put("size", response.getSize());
    	extMap.put("length", response.getLength());

    	extMap.put("zaldevexType", response.getZaldevexMsgType());
    	extMap.put("zaldevexFlag", response.getZaldevexFlag());
    	extMap.put("msgSenderType", response.getMsgSenderType());
        extMap.put("toUserRoleType", response.getToUserRoleType());

        extMap.put("scene", response.getScene());
        extMap.put("domainFlag", response.getDomainFlag());
    }

    private static void putIMFields(Map<String, Object> extMap, IMMessage iMessage) {
        putIMFieldsImpl(extMap, iMessage);
    }
    
    private static void putIMFieldsImpl(Map<String, Object> extMap, IMMessage iMessage) {
        extMap.put("addr", iMessage.getAddr());
        extMap.put("lat", iMessage.getLat());
    	extMap.put("lng", iMessage.getLng());
    	extMap.put("filename", iMessage.getFilename());
    	extMap.put("fileLength", iMessage.getFileLength());
    	extMap.put("url", iMessage.getUrl());
    	// The size is stored as a JSON string so that convertToIMMessage can parse width and
    	// height back from it.
    	JSONObject size = new JSONObject();
    	try {
			size.put("width", iMessage.getImageWidth());
			size.put("height", iMessage.getImageHeight());
			extMap.put("size", size.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	extMap.put("length", iMessage.getLength());

    	extMap.put("zaldevexType", iMessage.getZaldevexType());
    	extMap.put("zaldevexFlag", iMessage.getZaldevexFlag());
    	extMap.put("msgSenderType", iMessage.getMsgSenderType());
        extMap.put("toUserRoleType", iMessage.getToUserRoleType());

        extMap.put("scene", iMessage.getScene());
        extMap.put("domainFlag", iMessage.getDomainFlag());
    }
    
    /**
     * 创建一条文本消息
     */
    private static EMMessage createReceivedTextMsgDefault(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes) {
		// Convenience form that always marks the message as not acked.
		return createReceivedTextMsg(from, to, mBody, msgTime, msgId, chatType, isRead, attributes, false);
    }
    
    @Deprecated
    public static EMMessage createReceivedTextMsg(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes) {
		// Kept for callers without an acked flag; it ends in the nine-argument form with isAcked
		// false.
		return createReceivedTextMsgDefault(from, to, mBody, msgTime, msgId, chatType, isRead, attributes);
    }
    
    private static EMMessage createReceivedTextMsgImpl(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes, boolean isAcked) {
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		// An empty id keeps the id the SDK generated for the new message, so the imported copy
		// will not match a server id.
		if(!TextUtils.isEmpty(msgId)) {
			message.setMsgId(msgId);
		}
		// 设置消息body
		EMTextMessageBody txtBody = new EMTextMessageBody(mBody);
		message.addBody(txtBody);
		// 设置发送人
		message.setFrom(from);
		// The SDK stores an unread flag, so the read flag is inverted.
		message.setUnread(!isRead);
		// The recipient is set only for group messages; a received one-to-one message keeps the
		// SDK's default recipient.
		if(chatType == EMMessage.ChatType.GroupChat) {
			message.setTo(to);
		}
		message.setChatType(chatType);
		// Marked SUCCESS so the imported message is treated as delivered, not pending.
		message.setStatus(EMMessage.Status.SUCCESS);
		message.setMsgTime(msgTime);
		// Attributes are applied after the body and header fields and before the acked flag.
		setAttributes(attributes, message);
		message.setAcked(isAcked);
		return message;
	}
    
    public static EMMessage createReceivedTextMsg(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes, boolean isAcked) {
		return createReceivedTextMsgImpl(from, to, mBody, msgTime, msgId, chatType, isRead, attributes, isAcked);
    }

    /*发表一条发送短消息*/
    private static EMMessage createSentTextMsgDefault(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes) {
		// Convenience form that always marks the message as not acked.
		return createSentTextMsg(from, to, mBody, msgTime, msgId, chatType, isRead, attributes, false);
    }
    
    /*发表一条发送短消息*/
    @Deprecated
    public static EMMessage createSentTextMsg(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes) {
		// Kept for callers without an acked flag; it ends in the nine-argument form with isAcked
		// false.
		return createSentTextMsgDefault(from, to, mBody, msgTime, msgId, chatType, isRead, attributes);
    }
    
    private static EMMessage createSentTextMsgImpl(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes, boolean isAcked) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		// An empty id keeps the id the SDK generated for the new message.
		if(!TextUtils.isEmpty(msgId)) {
			message.setMsgId(msgId);
		}
		EMTextMessageBody body = new EMTextMessageBody(mBody);
		message.addBody(body);
		// Unlike the received form, sent messages always get their recipient, for groups and
		// one-to-one chats alike.
		message.setTo(to);
		message.setFrom(from);
		message.setChatType(chatType);
		message.setUnread(!isRead);
		message.setMsgTime(msgTime);
		message.setStatus(EMMessage.Status.SUCCESS);
		setAttributes(attributes, message);
		message.setAcked(isAcked);
		return message;
    }

    /*发表一条发送短消息*/
    public static EMMessage createSentTextMsg(
    		String from, String to, String mBody, long msgTime,
    		String msgId, EMMessage.ChatType chatType, boolean isRead, Map<String, Object> attributes, boolean isAcked) {
		return createSentTextMsgImpl(from, to, mBody, msgTime, msgId, chatType, isRead, attributes, isAcked);
    }

	public static void setAttributes(Map<String, Object> attributes, EMMessage eMessage) {
		setAttributesImpl(attributes, eMessage);
	}
	
	/**
	 * Does nothing when either argument is null. Each value is written with the matching typed
	 * setAttribute overload, tried in order Integer, String, Boolean, org.json object, JSONArray,
	 * Long.
	 */
	private static void setAttributesImpl(Map<String, Object> attributes, EMMessage eMessage) {
    	if(attributes != null && eMessage != null) {
    		for (String keyItem : attributes.keySet()) {
        		Object obj = attributes.get(keyItem);
        		if(obj instanceof Integer) {
        			eMessage.setAttribute(keyItem, (Integer)obj);
        		}else if(obj instanceof String) {
        			eMessage.setAttribute(keyItem, (String)obj);
        		}else if(obj instanceof Boolean) {
        			eMessage.setAttribute(keyItem, (Boolean)obj);
        		}else if(obj instanceof org.json.JSONObject) {
        			eMessage.setAttribute(keyItem, (org.json.JSONObject)obj);
        		}else if(obj instanceof JSONArray) {
        			eMessage.setAttribute(keyItem, (JSONArray)obj);
        		}else if(obj instanceof Long) {
        			eMessage.setAttribute(keyItem, (Long)obj);
        		}else {
        			// Any other value is stored as a string, including doubles and nulls: lat 39.9
        			// becomes "39.9" and null becomes "null". convertToIMMessage reads these back
        			// through string parsing.
        			eMessage.setAttribute(keyItem, obj+"");
        		}
            }
    	}
    }
    
    /**
     * 处理一类消息 消息恢复
     */
    protected static void processOrderMessage(EMMessage eMessage) {
    	processOrderMessageImpl(eMessage);
    }
    
    private static void processOrderMessageImpl(EMMessage eMessage) {
    	Map<String, Object> ext = eMessage.ext();
    	// "msgId" in the command's ext names an earlier stored message; "cmdType" tells which
    	// session flag to set on it.
    	String msgId = (String) ext.get("msgId");
    	String cmdType = (String) ext.get("cmdType");
    	EMMessage message = EMClient.getInstance().chatManager().getMessage(msgId);
    	// Nothing is updated when the referenced message is not in the local store.
    	if(message == null) {
    		return;
    	}
    	if(TextUtils.equals(cmdType, "DIALOG_CREATE")){
    		message.setAttribute("DIALOG_CREATE", "DIALOG_CREATE");
    	}else if(TextUtils.equals(cmdType, "DIALOG_ABORT")) {
    		message.setAttribute("DIALOG_ABORT", "DIALOG_ABORT");
    		// The command message's time becomes the session end time, stored as a long that
    		// convertToIMMessage reads back.
    		message.setAttribute("SESSION_END_TIME", eMessage.getMsgTime());
		}else if(TextUtils.equals(cmdType, "DIALOG_TERMINATE")) {
			message.setAttribute("DIALOG_TERMINATE", "DIALOG_TERMINATE");
			message.setAttribute("SESSION_END_TIME", eMessage.getMsgTime());
		}

		// Runs for every found message, so an unrecognised cmdType still saves the message
		// unchanged.
		EMClient.getInstance().chatManager().updateMessage(message);
    }
    
    public static String getStringAttribute(String msgid, String var1, String var2) {
        return getStringAttributeImpl(msgid, var1, var2);
    }
    
    private static String getStringAttributeImpl(String msgid, String var1, String var2) {
        // Throws NullPointerException when msgid is not stored; var2 is the default the SDK
        // returns when var1 is absent.
        return EMClient.getInstance().chatManager().getMessage(msgid).getStringAttribute(var1, var2);
    }
    
    public static org.json.JSONObject getJSONObjectAttribute(String msgid, String var1) {
        return getJSONObjectAttributeImpl(msgid, var1);
    }

    private static org.json.JSONObject getJSONObjectAttributeImpl(String msgid, String var1) {
        EMMessage message = EMClient.getInstance().chatManager().getMessage(msgid);
        org.json.JSONObject json = null;
        try {
            // A HyphenateException is printed and null returned; a missing message still throws
            // NullPointerException at this call.
            json = message.getJSONObjectAttribute(var1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONArray getJSONArrayAttribute(String msgid, String var1) {
        return getJSONArrayAttributeImpl(msgid, var1);
    }

    private static JSONArray getJSONArrayAttributeImpl(String msgid, String var1) {
        EMMessage message = EMClient.getInstance().chatManager().getMessage(msgid);
        JSONArray json = null;
        try {
            // Same as the object form: a HyphenateException gives null, and a missing message
            // throws NullPointerException.
            json = message.getJSONArrayAttribute(var1);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return json;
    }
    
    public static int getIntAttribute(String msgid, String var1, int var2) {
        return getIntAttributeImpl(msgid, var1, var2);
    }
    
    private static int getIntAttributeImpl(String msgid, String var1, int var2) {
        // No null check: msgid must name a stored message. var2 is returned when var1 is absent.
        return EMClient.getInstance().chatManager().getMessage(msgid).getIntAttribute(var1, var2);
    }
    
    public static boolean getBooleanAttribute(String msgid, String var1, boolean var2) {
        return getBooleanAttributeImpl(msgid, var1, var2);
    }
    
    private static boolean getBooleanAttributeImpl(String msgid, String var1, boolean var2) {
        // No null check: msgid must name a stored message. var2 is returned when var1 is absent.
        return EMClient.getInstance().chatManager().getMessage(msgid).getBooleanAttribute(var1, var2);
    }

    public static long getLongAttribute(String msgid, String var1, long var2) {
        return getLongAttributeImpl(msgid, var1, var2);
    }
    
    private static long getLongAttributeImpl(String msgid, String var1, long var2) {
        // No null check: msgid must name a stored message. var2 is returned when var1 is absent.
        return EMClient.getInstance().chatManager().getMessage(msgid).getLongAttribute(var1, var2);
    }
    
    public static IMMessage.MessageType getMessageType(EMMessage eMessage) {
        return getMessageTypeImpl(eMessage);
    }
    
    private static IMMessage.MessageType getMessageTypeImpl(EMMessage eMessage) {
    	// Maps each SDK type to the same-named app type; any other SDK type falls back to TXT, so
    	// the result is never null.
    	IMMessage.MessageType type = null;
    	if(eMessage.getType() == EMMessage.Type.TXT) {
    		type = IMMessage.MessageType.TXT;
    	}else if(eMessage.getType() == EMMessage.Type.IMAGE) {
    		type = IMMessage.MessageType.IMAGE;
    	}else if(eMessage.getType() == EMMessage.Type.VOICE) {
    		type = IMMessage.MessageType.VOICE;
    	}else if(eMessage.getType() == EMMessage.Type.CMD) {
    		type = IMMessage.MessageType.CMD;
    	}else if(eMessage.getType() == EMMessage.Type.LOCATION) {
    		type = IMMessage.MessageType.LOCATION;
    	}else if(eMessage.getType() == EMMessage.Type.VIDEO) {
    		type = IMMessage.MessageType.VIDEO;
    	}else if(eMessage.getType() == EMMessage.Type.FILE) {
    		type = IMMessage.MessageType.FILE;
    	}else {
    		type = IMMessage.MessageType.TXT;
    	}
    	return type;
    }
    
    public static IMMessage.Status2 getStatus(EMMessage eMessage) {
        return getStatusImpl(eMessage);
    }
    
    private static IMMessage.Status2 getStatusImpl(EMMessage eMessage) {
    	// Any SDK status other than the four listed is reported as FAIL, so the result is never
    	// null.
    	IMMessage.Status2 status2 = null;
    	if(eMessage.status() == EMMessage.Status.SUCCESS) {
			status2 = IMMessage.Status2.SUCCESS;
		}else if(eMessage.status() == EMMessage.Status.FAIL) {
			status2 = IMMessage.Status2.FAIL;
		}else if(eMessage.status() == EMMessage.Status.INPROGRESS) {
			status2 = IMMessage.Status2.INPROGRESS;
		}else if(eMessage.status() == EMMessage.Status.CREATE) {
			status2 = IMMessage.Status2.CREATE;
		}else {
			status2 = IMMessage.Status2.FAIL;
		}
		return status2;
    }
    
    public static IMMessage.Direct getDirect(EMMessage eMessage) {
        return getDirectImpl(eMessage);
    }
    
    private static IMMessage.Direct getDirectImpl(EMMessage eMessage) {
    	IMMessage.Direct direct = null;
    	// Anything other than SEND, including a null direction, is reported as RECEIVE.
    	if(eMessage.direct() == EMMessage.Direct.SEND) {
    		direct = IMMessage.Direct.SEND;
    	}else {
    		direct = IMMessage.Direct.RECEIVE;
    	}
    	return direct;
    }
    
    public static IMMessage.ChatType getChatType(EMMessage eMessage) {
        return getChatTypeImpl(eMessage);
    }
    
    private static IMMessage.ChatType getChatTypeImpl(EMMessage eMessage) {
    	// Any chat type other than the three listed is reported as Chat, so the result is never
    	// null.
    	IMMessage.ChatType chatType = null;
    	if(eMessage.getChatType() == EMMessage.ChatType.Chat) {
    		chatType = IMMessage.ChatType.Chat;
    	}else if(eMessage.getChatType() == EMMessage.ChatType.ChatRoom) {
    		chatType = IMMessage.ChatType.ChatRoom;
    	}else if(eMessage.getChatType() == EMMessage.ChatType.GroupChat) {
    		chatType = IMMessage.ChatType.GroupChat;
    	}else {
    		chatType = IMMessage.ChatType.Chat;
    	}
    	return chatType;
    }
}
