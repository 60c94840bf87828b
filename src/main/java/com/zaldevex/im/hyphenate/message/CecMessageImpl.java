/*
 * Converts messages between the chat SDK's local store and the app's own IMMessage model, and
 * implements SingleMessageStore on top of ChatClient's chat manager. Reads go through
 * convertToIMMessage, which copies SDK fields and ext attributes and then derives chat type,
 * zaldevexType, ext map and sender roles. Writes go the other way: server MessageBean records
 * become text Messages with the record's ext JSON merged with its top-level fields, and an
 * IMMessage's ext map can be pushed back onto a stored message. The static enum helpers map SDK
 * values to IMMessage values, with a fallback for anything unlisted.
 */
package com.zaldevex.im.hyphenate.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.im.hyphenate.silence.SilenceUtil;
import com.zaldevex.ziroomcustomer.im.chat.service.SingleMessageStore;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; each store call goes straight to the ChatClient singleton's chat manager.
 */
public class CecMessageImpl implements SingleMessageStore {


    @Override
    public IMMessage getMessage(String messageId) {
        Message message = ChatClient.getInstance().chatManager().getMessage(messageId);
        if (message != null) {
            return convertToIMMessage(message);
        }
        return null;
    }

    @Override
    public void importMessages(String messageKey, MessageBean messageResponse) {
        Message message = convertToEMMessage(messageKey, messageResponse);
        ChatClient.getInstance().chatManager().saveMessage(message);
    }

    @Override
    public void deleteMessage(String messageKey, String messageId) {
        // Removes the message by id from the conversation keyed by messageKey.
        ChatClient.getInstance().chatManager().getConversation(messageKey).removeMessage(messageId);
    }

    @Override
    public boolean updateMessage(IMMessage iMessage, String s) {
        Message eMMessage = ChatClient.getInstance().chatManager().getMessage(s);
        if (eMMessage != null) {
            convertToEMMessage(eMMessage, iMessage);
            return ChatClient.getInstance().chatManager().updateMessageBody(eMMessage);
        }
        return false;
    }


    /**
     * The conversation id is the peer: the receiver for sent messages, the sender for received
     * ones. Later steps overwrite earlier ones: zaldevexType is read from ext, then may be
     * replaced from a weichat article or set to 100, and customer-service messages get fixed
     * scene, flag and roles whatever ext holds.
     */
    public static IMMessage convertToIMMessage(Message eMMessage) {
        IMMessage imMessage = new IMMessage();
        Map<String, Object> attribute = eMMessage.ext();
        imMessage.setFrom(eMMessage.from());
        imMessage.setTo(eMMessage.to());
        imMessage.setMsgId(eMMessage.messageId());
        imMessage.setMsgTime(eMMessage.messageTime());
        if (eMMessage.direct() == Message.Direct.SEND) {
            imMessage.setConversationId(eMMessage.to());
        } else {
            imMessage.setConversationId(eMMessage.from());
        }
        imMessage.setType(getMessageType(eMMessage));
        // Only text bodies supply msgContent, so for other types it stays unset and the
        // pushContent fallback below can be null.
        if (eMMessage.getType() == Message.Type.TXT) {
            EMTextMessageBody eMTextMessageBody = (EMTextMessageBody) eMMessage.body();
            imMessage.setMsgContent(eMTextMessageBody.getMessage());
        }

        imMessage.setChatType(getRealChatType(attribute));

        imMessage.setStatus(getStatus(eMMessage));
        imMessage.setDirect(getDirect(eMMessage));
        // String.valueOf turns a missing key into the text "null" instead of throwing; that text
        // is then passed to SilenceUtil.parseInt.
        String zType = String.valueOf(attribute.get("zaldevexType"));
        imMessage.setZaldevexType(SilenceUtil.parseInt(zType + ""));
        imMessage.setAddr((String) attribute.get("addr"));
        imMessage.setLng(SilenceUtil.parseDouble(attribute.get("lng") + ""));
        imMessage.setLat(SilenceUtil.parseDouble(attribute.get("lat") + ""));
        // length may be stored as a boxed Integer or as another type such as a string; the Integer
        // is used as is, anything else goes through string parsing.
        if (attribute.get("length") instanceof Integer) {
            imMessage.setLength((Integer) attribute.get("length"));
        } else {
            imMessage.setLength(SilenceUtil.parseInt(attribute.get("length") + ""));
        }
        imMessage.setUrl((String) attribute.get("url"));
        imMessage.setFilename((String) attribute.get("filename"));
        imMessage.setZaldevexFlag((String) attribute.get("zaldevexFlag"));
        imMessage.setFileLength(SilenceUtil.parseLong(attribute.get("fileLength") + ""));
        String scene = (String) attribute.get("scene");
        imMessage.setScene(scene);
        String zrMessageId = (String) attribute.get("zrMessageId");
        imMessage.setZrMessageId(zrMessageId);
        String pushContent = (String) attribute.get("pushContent");

        // When ext has no pushContent, the text body is used instead.
        if (pushContent == null) {
            pushContent = imMessage.getMsgContent();
        }
        imMessage.setPushContent(pushContent);
        // size is read as a JSON object string, e.g. {"width":300,"height":200} gives 300 by 200.
        // A null parse result gives 0 for both; any exception, such as bad JSON or a missing
        // width, is only logged and leaves both dimensions unset.
        try {
            String size = (String) attribute.get("size");
            Map object = JSON.parseObject(size);
            imMessage.setImageWidth(object == null ? 0 : (int) object.get("width"));
            imMessage.setImageHeight(object == null ? 0 : (int) object.get("height"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With weichat present and a non-empty msgtype, zaldevexType comes from
        // articles[0].description.zaldevexType. That overrides the ext value read above.
        if (attribute.containsKey("weichat")) {
            String msgText;

            // msgtype may be held as an org.json JSONObject or as its string form; any other value
            // counts as empty and skips the article parsing.
            if (attribute.get("msgtype") instanceof JSONObject) {
                msgText = ((JSONObject) attribute.get("msgtype")).toString();
            } else if (attribute.get("msgtype") instanceof String) {
                msgText = (String) attribute.get("msgtype");
            } else {
                msgText = "";
            }

            if (!TextUtils.isEmpty(msgText)) {
                try {
                    // With a non-null extData, the ext map holds only that raw value. setExtMap
                    // runs before parsing, so a JSONException below still leaves this map in place
                    // while zaldevexType keeps its ext value.
                    if (attribute.containsKey("extData") && attribute.get("extData") != null) {
                        Map<String, Object> extDataMap = new HashMap<>();
                        extDataMap.put("extData", attribute.get("extData"));
                        imMessage.setExtMap(extDataMap);
                        // Expected shape, e.g. {"articles":[{"description":{"zaldevexType":5}}]},
                        // which sets zaldevexType to 5.
                        JSONObject json = new JSONObject(msgText);
                        JSONArray articles = json.getJSONArray("articles");
                        JSONObject jsonObject = articles.getJSONObject(0);
                        JSONObject description = jsonObject.getJSONObject("description");
                        int zaldevexType = description.getInt("zaldevexType");
                        imMessage.setZaldevexType(zaldevexType);
                    } else {
                        // If parsing fails here, neither zaldevexType nor the ext map is changed.
                        // The map stays null until the sender branch below.
                        JSONArray articles = new JSONObject(msgText).getJSONArray("articles");
                        JSONObject description = articles.getJSONObject(0).getJSONObject("description");
                        int zaldevexType = description.getInt("zaldevexType");
                        // Without extData, the parsed description object itself is stored as the
                        // extData entry.
                        Map<String, Object> extData = new HashMap<>();
                        extData.put("extData", description);
                        imMessage.setZaldevexType(zaldevexType);
                        imMessage.setExtMap(extData);
                    }
                } catch (JSONException e) {
                   e.printStackTrace();
                }
            } else {
                // A missing or non-positive zaldevexType defaults to 100. That only happens when
                // msgtype gives no JSON to read it from.
                if (SilenceUtil.parseInt(attribute.get("zaldevexType") + "") <= 0) {
                    imMessage.setZaldevexType(100);
                }
            }
        } else {
            // Without weichat, the ext zaldevexType stands unless it parses to zero or less: "3"
            // keeps 3, "0" becomes 100.
            if (SilenceUtil.parseInt(attribute.get("zaldevexType") + "") <= 0) {
                imMessage.setZaldevexType(100);
            }
        }

        if (TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), eMMessage.from())) {
            //如果是客服消息，则设置特殊的属性
            imMessage.setScene("SCENE_CLIENT_SALE");
            imMessage.setZaldevexFlag("ZALDEVEX_CHANGZU_IM");
            imMessage.setMsgSenderType("ROLE_SALE");
            imMessage.setToUserRoleType("ROLE_CLIENT");
            // Both values come from weichat.agent and are filled only as far as parsing gets; a
            // JSONException after userId is read leaves the nickname empty.
            String saleUserId = "";
            String saleUserNickname = "";
            try {
                if (attribute.containsKey("weichat")) {
                    String weichat = "";
                    if (attribute.get("weichat") instanceof JSONObject && attribute.get("weichat") != null) {
                        weichat = attribute.get("weichat").toString();
                    } else if (attribute.get("weichat") instanceof String) {
                        weichat = (String) attribute.get("weichat");
                    }

                    if (!TextUtils.isEmpty(weichat)) {
                        try {
                            JSONObject jsonObject = new JSONObject(weichat);
                            JSONObject jsonObject_agent = jsonObject.getJSONObject("agent");
                            if (jsonObject_agent != null) {
                                saleUserId = jsonObject_agent.getString("userId");
                                saleUserNickname = jsonObject_agent.getString("userNickname");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
            }
            // An empty nickname falls back to a fixed default label.
            if (TextUtils.isEmpty(saleUserNickname)) {
                saleUserNickname = "客服小助手";
            }
            // The map may already hold extData from the weichat branch. The sale fields go in
            // first and all raw ext attributes after, so an ext key named saleUserId or
            // saleUserNickname replaces the parsed value.
            if (imMessage.getExtMap() == null) {
                imMessage.setExtMap(new HashMap<String, Object>());
            }
            imMessage.getExtMap().put("saleUserId", saleUserId);
            imMessage.getExtMap().put("saleUserNickname", saleUserNickname);
            imMessage.getExtMap().putAll(attribute);
        } else {
            // Other senders take both role types straight from ext and use the ext map itself as
            // the IMMessage's ext map, replacing any extData map set by the weichat branch.
            imMessage.setMsgSenderType((String) attribute.get("msgSenderType"));
            imMessage.setToUserRoleType((String) attribute.get("toUserRoleType"));
            imMessage.setExtMap(attribute);
        }
        return imMessage;
    }

    /**
     * 判断是GroupChat还是CEC
     */
    private static IMMessage.ChatType getRealChatType(Map<String, Object> attribute) {
        // A null or empty ext map counts as CEC.
        if (attribute != null && attribute.size() != 0) {
            // Any one of these marks a group chat: a groupId key, or ROLE_GROUP in either role
            // field.
            if (attribute.containsKey("groupId") || "ROLE_GROUP".equals(attribute.get("msgSenderType")) || "ROLE_GROUP".equals(attribute.get("toUserRoleType"))) {
                return IMMessage.ChatType.GroupChat;
            } else {
                return IMMessage.ChatType.CEC;
            }
        } else {
            return IMMessage.ChatType.CEC;
        }
    }

    public static void convertToEMMessage(Message eMMessage, IMMessage imMessage) {
        // Only attributes are copied. Keys already on the message but missing from this map are
        // not removed, and a null map changes nothing.
        Map<String, Object> map = imMessage.getExtMap();
        CecMessageImpl.setAttributes(eMMessage, map);
    }

    public static Message convertToEMMessage(String messageKey, MessageBean messageResponse) {
        String msgtype = messageResponse.getType();
        Map<String, Object> attribute = null;
        // Fields from the response overwrite ext keys with the same name. If ext is missing or
        // unparseable, the exception is caught and only the response fields are kept.
        try {
            attribute = JSON.parseObject(messageResponse.getExt());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (attribute == null) {
            attribute = new HashMap<>();
        }
        try {
            CecMessageImpl.setResponse(attribute, messageResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Direction comes from comparing messageKey with the sender id; a match means the local
        // user sent it.
        if (messageKey.equals(messageResponse.getFrom())) {
            //sent msg
            switch (msgtype) {
                case "txt":
                    return CecMessageImpl.createSentTextMsg(messageResponse.getFrom(), messageResponse.getTo(), messageResponse.getMsg(), messageResponse.getTimestampSend(), messageResponse.getMsgId(), attribute);
                default:
                    // Types other than txt keep their attributes but get a fixed notice text as
                    // the body.
                    return CecMessageImpl.createSentTextMsg(messageResponse.getFrom(), messageResponse.getTo(), "不支持的消息,请升级APP版本", messageResponse.getTimestampSend(), messageResponse.getMsgId(), attribute);
            }
        } else {
            //received msg
            switch (msgtype) {
                case "txt":
                    return CecMessageImpl.createReceivedTextMsg(messageResponse.getFrom(), messageResponse.getTo(), messageResponse.getMsg(), messageResponse.getTimestampSend(), messageResponse.getMsgId(), messageResponse.isRead(), attribute);
                default:
                    return CecMessageImpl.createReceivedTextMsg(messageResponse.getFrom(), messageResponse.getTo(), "不支持的消息,请升级APP版本", messageResponse.getTimestampSend(), messageResponse.getMsgId(), messageResponse.isRead(), attribute);
            }
        }
    }

    /**
     * Copies the response's top-level fields into the attribute map under ext key names, so
     * convertToIMMessage later reads them as ext values; zaldevexMsgType is stored under
     * zaldevexType. A null field leaves any value parsed from ext in place.
     */
    private static void setResponse(Map<String, Object> attribute, MessageBean messageResponse) {
        putIfNotNull(attribute, "addr", messageResponse.getAddr());
        putIfNotNull(attribute, "lat", messageResponse.getLat());
        putIfNotNull(attribute, "lng", messageResponse.getLng());
        putIfNotNull(attribute, "filename", messageResponse.getFilename());
        putIfNotNull(attribute, "fileLength", messageResponse.getFileLength());
        putIfNotNull(attribute, "url", messageResponse.getUrl());
        putIfNotNull(attribute, "size", messageResponse.getSize());
        putIfNotNull(attribute, "zaldevexType", messageResponse.getZaldevexMsgType());
        putIfNotNull(attribute, "length", messageResponse.getLength());
        putIfNotNull(attribute, "zaldevexFlag", messageResponse.getZaldevexFlag());
        putIfNotNull(attribute, "msgSenderType", messageResponse.getMsgSenderType());
        putIfNotNull(attribute, "toUserRoleType", messageResponse.getToUserRoleType());
        putIfNotNull(attribute, "scene", messageResponse.getScene());
        putIfNotNull(attribute, "domainFlag", messageResponse.getDomainFlag());
    }

    private static void putIfNotNull(Map<String, Object> attribute, String key, Object value) {
        if (value != null) {
            attribute.put(key, value);
        }
    }

    public static Message createReceivedTextMsg(String from, String to, String mBody, long msgTime, String msgId, boolean isRead, Map<String, Object> attributes) {
        // The message is marked SUCCESS. Without a msgId, the id assigned by createReceiveMessage
        // is kept.
        Message message = Message.createReceiveMessage(Message.Type.TXT);
        if (!TextUtils.isEmpty(msgId)) {
            message.setMsgId(msgId);
        }
        EMTextMessageBody body = new EMTextMessageBody(mBody);
        message.addBody(body);
        message.setFrom(from);
        message.setTo(to);
        message.setStatus(Message.Status.SUCCESS);
        message.setMsgTime(msgTime);
        setAttributes(message, attributes);
        return message;
    }

    public static Message createSentTextMsg(String from, String to, String mBody, long msgTime, String msgId, Map<String, Object> attributes) {
        // Same as the received case, but built as a send message, so getDirect and the
        // conversation id treat the receiver as the peer.
        Message message = Message.createSendMessage(Message.Type.TXT);
        if (!TextUtils.isEmpty(msgId)) {
            message.setMsgId(msgId);
        }
        EMTextMessageBody body = new EMTextMessageBody(mBody);
        message.addBody(body);
        message.setTo(to);
        message.setFrom(from);
        message.setMsgTime(msgTime);
        message.setStatus(Message.Status.SUCCESS);
        setAttributes(message, attributes);
        return message;
    }

    /**
     * Each value goes through the typed setAttribute overload for its runtime class. Only org.json
     * JSONObject and JSONArray keep their structure. Any other type, such as Double or a fastjson
     * map from the parsed ext, is stored as its toString text, and a null value becomes the text
     * "null".
     */
    public static void setAttributes(Message msg, Map<String, Object> attributes) {
        if (attributes == null) {
            return;
        }
        for (String key : attributes.keySet()) {
            Object obj = attributes.get(key);
            if (obj instanceof Integer) {
                msg.setAttribute(key, (int) obj);
            } else if (obj instanceof String) {
                msg.setAttribute(key, (String) obj);
            } else if (obj instanceof Boolean) {
                msg.setAttribute(key, (boolean) obj);
            } else if (obj instanceof JSONObject) {
                msg.setAttribute(key, (JSONObject) obj);
            } else if (obj instanceof JSONArray) {
                msg.setAttribute(key, (JSONArray) obj);
            } else if (obj instanceof Long) {
                msg.setAttribute(key, (long) obj);
            } else {
                msg.setAttribute(key, obj + "");
            }
        }
    }

    public static void setStringAttribute(Message eMMessage, String var1, String var2) {
        eMMessage.setAttribute(var1, var2);
    }

    public static String getStringAttribute(Message eMMessage, String var1, String var2) {
        return eMMessage.getStringAttribute(var1, var2);
    }

    public static IMMessage.MessageType getMessageType(Message eMMessage) {
        // Any SDK type not listed here maps to TXT.
        if (eMMessage.getType() == Message.Type.TXT) {
            return IMMessage.MessageType.TXT;
        } else if (eMMessage.getType() == Message.Type.IMAGE) {
            return IMMessage.MessageType.IMAGE;
        } else if (eMMessage.getType() == Message.Type.VOICE) {
            return IMMessage.MessageType.VOICE;
        } else if (eMMessage.getType() == Message.Type.CMD) {
            return IMMessage.MessageType.CMD;
        } else if (eMMessage.getType() == Message.Type.LOCATION) {
            return IMMessage.MessageType.LOCATION;
        } else if (eMMessage.getType() == Message.Type.VIDEO) {
            return IMMessage.MessageType.VIDEO;
        } else if (eMMessage.getType() == Message.Type.FILE) {
            return IMMessage.MessageType.FILE;
        } else {
            return IMMessage.MessageType.TXT;
        }
    }

    public static IMMessage.Status2 getStatus(Message eMMessage) {
        // Any status other than the four listed maps to FAIL.
        if (eMMessage.status() == Message.Status.SUCCESS) {
            return IMMessage.Status2.SUCCESS;
        } else if (eMMessage.status() == Message.Status.FAIL) {
            return IMMessage.Status2.FAIL;
        } else if (eMMessage.status() == Message.Status.INPROGRESS) {
            return IMMessage.Status2.INPROGRESS;
        } else if (eMMessage.status() == Message.Status.CREATE) {
            return IMMessage.Status2.CREATE;
        } else {
            return IMMessage.Status2.FAIL;
        }
    }

    public static IMMessage.Direct getDirect(Message eMMessage) {
        // Anything other than SEND counts as RECEIVE.
        if (eMMessage.direct() == Message.Direct.SEND) {
            return IMMessage.Direct.SEND;
        } else {
            return IMMessage.Direct.RECEIVE;
        }
    }
}
