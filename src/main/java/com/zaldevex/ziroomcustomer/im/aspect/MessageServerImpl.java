/*
 * Keeps IM messages in two stores taken from ImServiceHolder, choosing the store by whether the
 * customer-service id from ChatHelper is the sender or the recipient. It also imports synced
 * batches and keeps conversations and listeners up to date. Each message operation is a thin
 * wrapper: it builds an AspectJ JoinPoint from a static part that initJoinPoints prepares once,
 * hands its arguments and that join point to TraceAspect's around advice inside a closure object,
 * and casts or unboxes the result. The work sits in a static counterpart that takes the instance,
 * the same arguments and the JoinPoint. The busiest path is syncImportMessages, which splits a
 * batch by sender, skips messages already stored, filters by exclusion list and type, records
 * conversations, and then fires a conversation callback and a local broadcast.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.message.EMMessageRepository;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.message.MessageUpdateListener;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageStore;
import com.zaldevex.ziroomcustomer.im.chat.service.SingleMessageStore;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.im.send.entity.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/**
 * Routes message operations between the customer-service store and the user store.
 * Every method runs through {@link TraceAspect}; the static methods hold the woven bodies.
 */
public class MessageServerImpl {
    /**
     * Each static part starts null and is assigned once by initJoinPoints when the class
     * initializes. Every call of the matching wrapper then reuses it to build a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart getMessageJoinPoint = null;

    private static JoinPoint.StaticPart deleteMessageJoinPoint = null;

    private static JoinPoint.StaticPart deleteMessagesJoinPoint = null;

    private static JoinPoint.StaticPart importMessagesJoinPoint = null;

    private static JoinPoint.StaticPart importMessagesWithSessionJoinPoint = null;

    private static JoinPoint.StaticPart importIMMessagesJoinPoint = null;

    private static JoinPoint.StaticPart updateMessageCallbackJoinPoint = null;

    private static JoinPoint.StaticPart updateMessageJoinPoint = null;

    private static JoinPoint.StaticPart convertMessageJoinPoint = null;

    /**
     * The public loop wrapper uses this part, and syncImportMessages also calls that wrapper, so
     * each exclusion-list check during an import is traced as its own join point.
     */
    private static JoinPoint.StaticPart loopJoinPoint = null;

    private static JoinPoint.StaticPart getStringAttributeJoinPoint = null;

    private static JoinPoint.StaticPart getJSONObjectAttributeJoinPoint = null;

    private static JoinPoint.StaticPart getJSONArrayAttributeJoinPoint = null;

    private static JoinPoint.StaticPart getIntAttributeJoinPoint = null;

    private static JoinPoint.StaticPart getBooleanAttributeJoinPoint = null;

    private static JoinPoint.StaticPart getLongAttributeJoinPoint = null;

    private static JoinPoint.StaticPart ackMessageReadJoinPoint = null;

    /**
     * The signature built for this part in initJoinPoints uses a different method name and
     * parameter names than deleteMessagesAsync, so traces of the background delete show those
     * names.
     */
    private static JoinPoint.StaticPart deleteMessagesAsyncJoinPoint = null;

    /**
     * Read from the ImServiceHolder singleton once per instance. It holds messages that involve
     * neither the customer-service id as sender nor as recipient. getMessage looks here first, and
     * ackMessageRead only ever reaches this store.
     */
    private MessageStore remoteStore = ImServiceHolder.getInstance().userHandler;

    /**
     * Read from the same singleton once per instance. Customer-service messages are routed here.
     * During sync import it only receives single "txt" messages that are not type "104".
     */
    private SingleMessageStore localStore = ImServiceHolder.getInstance().chatRoomHandler;

    static final IMMessage getMessageFromStores(MessageServerImpl message, String s,
            JoinPoint joinPoint) {
        // The remote store is asked first, so a message id found in both stores resolves to the
        // remote copy.
        IMMessage message1 = message.remoteStore.getMessage(s);
        // Falls back to the local store only on a remote miss. The result is null when neither
        // store has the id.
        return message1 == null ? message.localStore.getMessage(s) : message1;
    }

    public IMMessage getMessage(String msgid) {
        try {
            // The join point carries this instance as both this and target, plus the message id as
            // the only argument. The around advice's return value is cast straight to IMMessage.
            JoinPoint joinPoint = Factory.makeJP(getMessageJoinPoint, this, this, msgid);
            return (IMMessage) TraceAspect.aspectOf()
                    .around(new BcLookupClosure(new Object[] { this, msgid, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or the body threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Messages sent by or to customer service live in the local store, all others in the remote one.
    static final void deleteMessageFromStore(MessageServerImpl message, IMMessage imMessage,
            JoinPoint joinPoint) {
        // Routing checks both sender and recipient here. The recipient's id is used as the
        // conversation id for the delete.
        if (TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), imMessage.getFrom())
                || TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), imMessage.getTo())) {
            message.localStore.deleteMessage(imMessage.getTo(), imMessage.getMsgId());
        } else {
            // Ordinary chat messages are removed from the remote store under the recipient id,
            // which is the same conversation-id choice the local branch makes.
            message.remoteStore.deleteMessage(imMessage.getTo(), imMessage.getMsgId());
        }
    }

    public void deleteMessage(IMMessage mess) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteMessageJoinPoint, this, this, mess);
            TraceAspect.aspectOf()
                    .around(new BcNoReturnClosure(new Object[] { this, mess, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void deleteMessagesOnDisk(MessageServerImpl message, String string, List list,
            JoinPoint joinPoint) {
        // The delete runs later on the disk executor, so deleteMessage returns before anything is
        // removed. The lambda keeps the caller's list itself, so changes made to that list before
        // the task runs are seen by the delete.
        ThreadExecutor.runOnDisk(() -> {
            // The private wrapper takes the list first and the conversation id second, the reverse
            // of the public deleteMessage, which is why the arguments are swapped here.
            message.deleteMessagesAsync(list, string);
        });
    }

    /**
     * Public entry for a batch delete. It only traces and schedules the work; the per-message
     * routing happens later in deleteMessagesFromStores.
     */
    public void deleteMessage(String conversationId, List<IMMessage> list) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(deleteMessagesJoinPoint, this, this, conversationId, list);
            TraceAspect.aspectOf()
                    .around(new BcStringListClosure(new Object[] { this, conversationId, list, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void deleteMessagesFromStores(MessageServerImpl message, List list,
            String string, JoinPoint joinPoint) {
        // Like the single delete, import and update, this routes by both sender and recipient.
        for (IMMessage msg : (List<IMMessage>) list) {
            if (TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), msg.getFrom())
                    || TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), msg.getTo())) {
                // Every message in the batch is deleted under the passed conversation id. This
                // differs from the single-message delete, which uses each message's recipient.
                message.localStore.deleteMessage(string, msg.getMsgId());
            } else {
                message.remoteStore.deleteMessage(string, msg.getMsgId());
            }
        }
    }

    /**
     * Called only from the task scheduled by deleteMessagesOnDisk, so its traced body always runs
     * on the disk executor thread.
     */
    private void deleteMessagesAsync(List list, String string) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteMessagesAsyncJoinPoint, this, this, list, string);
            TraceAspect.aspectOf()
                    .around(new BcListStringClosure(new Object[] { this, list, string, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void importMessagesBody(MessageServerImpl message, String string, List list,
            JoinPoint joinPoint) {
        // Passes a null session list, so the older import never marks messages as acked from
        // session read times. Everything else follows syncImportMessages.
        message.importMessages(string, list, (List)null);
    }

    /**
     * Kept for callers that have no session list. It goes through its own traced wrapper and then
     * through the three-argument importMessages, so one call produces two traced join points.
     */
    @Deprecated
    public void importMessages(String conversationId, List<MessageBean> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(importMessagesJoinPoint, this, this, conversationId, list);
            TraceAspect.aspectOf()
                    .around(new BcImportClosure(new Object[] { this, conversationId, list, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void syncImportMessages(MessageServerImpl message, String string, List list,
            List sessionList, JoinPoint joinPoint) {
        // A null or empty batch returns at once, so no conversation callback, sync broadcast or
        // intercept import happens for it.
        if (list != null && list.size() != 0) {
            // Collects ordinary messages for one batched remote import after the loop, rather than
            // importing them one at a time.
            List<MessageBean> messageBeans = new ArrayList<>();
            // Collects type "104" messages. They are handed to the remote store separately, and
            // only for one app code.
            List<MessageBean> interceptMessages = new ArrayList<>();

            for (MessageBean imMessage : (List<MessageBean>) list) {
                // Handles messages where the customer-service id is neither sender nor recipient;
                // customer-service messages fall through to the local-store check below.
                if (!TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(),
                        imMessage.getFrom()) && !TextUtils.equals(
                        ChatHelper.getInstance().getZaldevexKefuId(), imMessage.getTo())) {
                    // A message id already in the remote store is neither imported nor intercepted
                    // again, but it still goes through the ack marking below.
                    if (message.remoteStore.getMessage(imMessage.getMsgId()) == null) {
                        JSONObject extObject = JSON.parseObject(imMessage.getExt());
                        // With no parseable ext, or no excludeUserIds entry, the exclusion value
                        // is null and the message is kept.
                        String excludeUserIds = extObject == null ? null
                                : (String) extObject.get("excludeUserIds");
                        // Type "104" messages are intercepted instead of imported.
                        if (!TextUtils.equals(imMessage.getZaldevexMsgType(), "104")) {
                            // When nothing is excluded, the message is queued for the batch import
                            // and its conversation is recorded with the message's own read flag.
                            if (TextUtils.isEmpty(excludeUserIds)) {
                                messageBeans.add(imMessage);
                                IMConversationServer.insertWithReadFlag(message.convertMessage(imMessage),
                                        imMessage.isRead());
                            } else if (!message.loop(excludeUserIds.split(","), string)) {
                                messageBeans.add(imMessage);
                                IMConversationServer.insertWithReadFlag(message.convertMessage(imMessage),
                                        imMessage.isRead());
                            }
                        } else {
                            if (imMessage != null) {
                                // Intercepted messages are tagged with this source before being
                                // queued, and unlike kept messages they get no conversation entry
                                // here.
                                imMessage.setSource(IMMessage.MessageSource.ZIROOMNET);
                            }

                            interceptMessages.add(imMessage);
                        }
                    }

                    // Mark as acked what the session has already read up to its last read time.
                    if (sessionList != null && !"groupchat".equals(imMessage.getChatType())) {
                        for (SessionInfo sessionInfo : (List<SessionInfo>) sessionList) {
                            // A session matches when its friend id equals the recipient and both
                            // its role type and its scene are equal to the message's. For example,
                            // a matching session with lastReadTime 1000 acks a message sent at
                            // 1000 but not one sent at 1001. The flag is set on the same object
                            // that may already sit in messageBeans, so it is in place before the
                            // batch import below.
                            if ((sessionInfo.getFriendUserId().equals(imMessage.getTo()) & true & sessionInfo.getFriendUserRoleType()
                                    .equals(imMessage.getToUserRoleType()) & sessionInfo.getScene()
                                    .equals(imMessage.getScene())) && imMessage.getTimestampSend() <= sessionInfo.getLastReadTime()) {
                                imMessage.setAcked(true);
                            }
                        }
                    }
                    // Skips the local-store branch, so a message handled above never reaches it.
                    continue;
                }

                // Customer-service messages are imported one by one, and only when the local store
                // lacks the id, the type is "txt" and the message is not type "104"; any other
                // type is silently dropped.
                if (message.localStore.getMessage(imMessage.getMsgId()) == null && "txt".equals(imMessage.getType())
                        && !TextUtils.equals(imMessage.getZaldevexMsgType(), "104")) {
                    message.localStore.importMessages(string, imMessage);
                    // Conversations for customer-service messages are always recorded as read,
                    // whatever the message says.
                    IMConversationServer.insertWithReadFlag(message.convertMessage(imMessage), true);
                }
            }

            // The batch goes to the remote store only if something survived filtering and the
            // conversation id is non-empty. With an empty id the kept messages still got
            // conversation entries but are not stored.
            if (messageBeans.size() > 0 && !TextUtils.isEmpty(string)) {
                message.remoteStore.importMessages(string, messageBeans);
            }

            // Listeners are notified after every non-empty batch, even when every message was
            // skipped as a duplicate or excluded.
            ChatManager2.getInstance().callConversationUpdateCallBack();
            // The broadcast goes through LocalBroadcastManager, so only receivers in this app
            // process that listen for "action_sync_im_succ" receive it.
            LocalBroadcastManager.getInstance(IMModuleLifecycle.getApp())
                    .sendBroadcast(new Intent("action_sync_im_succ"));
            if (IM.getInstance().getAppCode().equals("APP_ZO")) {
                // This runs after the success broadcast, and only for this app code. The
                // intercepted list is passed even when it is empty.
                message.remoteStore.importInterceptMessages(string, interceptMessages);
            }
        }
    }

    public void importMessages(String conversationId, List<MessageBean> list,
            List<SessionInfo> sessionInfos) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(importMessagesWithSessionJoinPoint, this, this, new Object[] {
                            conversationId, list, sessionInfos
                    });
            TraceAspect.aspectOf()
                    .around(new BcDualListClosure(new Object[] { this, conversationId, list, sessionInfos, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void importIMMessagesBody(MessageServerImpl message, String conversationId,
            List list, JoinPoint joinPoint) {
        if (list != null && list.size() > 0) {
            // The whole list goes to the remote store with no customer-service routing. The
            // store's return value, not the input list, is what reaches
            // IMConversationServer.insertOrReplace; an empty or null list does neither.
            IMConversationServer.insertOrReplace(message.remoteStore.importIMMessages(conversationId,
                    list));
        }
    }

    public void importIMMessages(String conversationId, List<IMMessage> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(importIMMessagesJoinPoint, this, this, conversationId, list);
            TraceAspect.aspectOf()
                    .around(new BcSetListClosure(new Object[] { this, conversationId, list, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void updateMessageAndNotify(MessageServerImpl message,
            IMMessage iMessage, MessageUpdateListener imMessageUpdateCallBack,
            boolean updateMessageStatus, JoinPoint joinPoint) {
        boolean result;
        // A message goes to the remote store only when the customer-service id is neither sender
        // nor recipient, matching the routing used by delete and import.
        if (!TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), iMessage.getFrom()) && !TextUtils.equals(ChatHelper.getInstance()
                .getZaldevexKefuId(), iMessage.getTo())) {
            result = message.remoteStore.updateMessage(iMessage, iMessage.getMsgId());
        } else {
            result = message.localStore.updateMessage(iMessage, iMessage.getMsgId());
        }

        // The per-call callback is optional and receives the same store result the status
        // listeners get.
        if (imMessageUpdateCallBack != null) {
            imMessageUpdateCallBack.onUpdate(iMessage, result);
        }

        if (updateMessageStatus) {
            // Listeners are iterated over the list returned by cloneSyncedList, not over
            // messageStatusListeners directly. Each listener gets the message and whether the
            // store reported success.
            for (MessageStatusListener messageStatusListener : ChatManager2.getInstance()
                    .cloneSyncedList(ChatManager2.getInstance().messageStatusListeners)) {
                messageStatusListener.onUpdate(iMessage, result);
            }
        }
    }

    public void updateMessage(IMMessage iMessage,
            MessageUpdateListener imMessageUpdateCallBack, boolean updateMessageStatus) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(updateMessageCallbackJoinPoint, this, this, new Object[] {
                            iMessage, imMessageUpdateCallBack,
                            Conversions.booleanObject(updateMessageStatus)
                    });
            TraceAspect.aspectOf()
                    .around(new BcApplyFlagClosure(new Object[] {
                            this, iMessage, imMessageUpdateCallBack,
                            Conversions.booleanObject(updateMessageStatus), joinPoint
                    }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void updateMessageAndSync(MessageServerImpl message,
            IMMessage iMessage, MessageUpdateListener imMessageUpdateCallBack,
            JoinPoint joinPoint) {
        // The two-argument update always notifies status listeners, and it does so by calling the
        // traced three-argument wrapper, so one call yields two join points.
        message.updateMessage(iMessage, imMessageUpdateCallBack, true);
    }

    public void updateMessage(IMMessage oldIMMessage,
            MessageUpdateListener messageUpdateListener) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(updateMessageJoinPoint, this, this, oldIMMessage, messageUpdateListener);
            TraceAspect.aspectOf()
                    .around(new BcApplyClosure(new Object[] {
                            this, oldIMMessage, messageUpdateListener, joinPoint
                    }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Used only by syncImportMessages to build the IMMessage that IMConversationServer receives;
     * the stores are given the original MessageBean.
     */
    private IMMessage convertMessage(MessageBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(convertMessageJoinPoint, this, this, bean);
            return (IMMessage) TraceAspect.aspectOf()
                    .around(new BcResolveClosure(new Object[] { this, bean, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final IMMessage convertMessageBody(MessageServerImpl message,
            MessageBean messageBean, JoinPoint joinPoint) {
        IMMessage iMMessage = new IMMessage();
        // Group messages use the group, which is the recipient, as the conversation, and both role
        // fields are set to "ROLE_GROUP" whatever the bean says.
        if (messageBean.getChatType().equals("groupchat")) {
            iMMessage.setConversationId(messageBean.getTo());
            iMMessage.setToUserRoleType("ROLE_GROUP");
            iMMessage.setMsgSenderType("ROLE_GROUP");
        } else {
            // The conversation is keyed by the other party.
            String lastUserId = (new IMClientServerProxy()).getCurrentUser();
            // The conversation is keyed by the other party. If the current user is "u1", a message
            // from "u1" to "u2" and one from "u2" to "u1" both get conversation "u2". When there
            // is no current user, the sender is always used.
            if (lastUserId != null && messageBean.getFrom().equals(lastUserId)) {
                iMMessage.setConversationId(messageBean.getTo());
            } else {
                iMMessage.setConversationId(messageBean.getFrom());
            }
            iMMessage.setToUserRoleType(messageBean.getToUserRoleType());
            iMMessage.setMsgSenderType(messageBean.getMsgSenderType());
        }

        iMMessage.setMsgId(messageBean.getMsgId());
        // The bean's send timestamp becomes the message time; no other time field is consulted.
        iMMessage.setMsgTime(messageBean.getTimestampSend());
        iMMessage.setFrom(messageBean.getFrom());
        // Every top-level ext key is merged into the message's ext map; with no parseable ext, the
        // map is left untouched.
        JSONObject jsonObject = JSON.parseObject(messageBean.getExt());
        if (jsonObject != null) {
            iMMessage.addExtMap(jsonObject);
        }

        return iMMessage;
    }

    static final boolean loop(MessageServerImpl message, String[] actions,
            String action, JoinPoint joinPoint) {
        // A linear scan with exact, case-sensitive matching that stops at the first hit. An empty
        // array returns false, and a null array entry would throw on equals.
        for (String act : actions) {
            if (act.equals(action)) {
                return true;
            }
        }

        return false;
    }

    public boolean loop(String[] actions, String action) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(loopJoinPoint, this, this, actions, action);
            // The boxed Boolean from the advice is unboxed, so advice that returned something
            // other than a Boolean would fail here.
            return Conversions.booleanValue(TraceAspect.aspectOf()
                    .around(new BcMatchArrayClosure(new Object[] {
                            this, actions, action, joinPoint
                    }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final String getStringAttributeBody(String msgId, String attribute,
            String defaultValue, JoinPoint joinPoint) {
        // Looks the attribute up by message id in EMMessageRepository; the default is handed
        // through for that repository to return when the attribute is absent.
        return EMMessageRepository.getStringAttribute(msgId, attribute, defaultValue);
    }

    public static String getStringAttribute(String msgId, String attribute,
            String defaultValue) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(getStringAttributeJoinPoint, (Object)null, (Object)null, new Object[] {
                            msgId, attribute, defaultValue
                    });
            return (String)TraceAspect.aspectOf()
                    .around(new BcStaticTripleClosure(new Object[] {
                            msgId, attribute, defaultValue, joinPoint
                    }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final org.json.JSONObject getJSONObjectAttributeBody(String msgId,
            String attribute, JoinPoint joinPoint) {
        return EMMessageRepository.getJSONObjectAttribute(msgId, attribute);
    }

    public static org.json.JSONObject getJSONObjectAttribute(String msgId,
            String attribute) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(getJSONObjectAttributeJoinPoint, (Object)null, (Object)null, msgId,
                    attribute);
            return (org.json.JSONObject)TraceAspect.aspectOf()
                    .around(new BcStaticPairClosure(new Object[] {
                            msgId, attribute, joinPoint
                    }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final JSONArray getJSONArrayAttributeBody(String msgId,
            String attribute, JoinPoint joinPoint) {
        return EMMessageRepository.getJSONArrayAttribute(msgId, attribute);
    }

    public static JSONArray getJSONArrayAttribute(String msgId, String attribute) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(getJSONArrayAttributeJoinPoint, (Object)null, (Object)null, msgId,
                    attribute);
            return (JSONArray)TraceAspect.aspectOf()
                    .around(new BcStaticRemoveClosure(new Object[] {
                            msgId, attribute, joinPoint
                    }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getIntAttributeBody(String msgId, String attribute, int defaultValue,
            JoinPoint joinPoint) {
        return EMMessageRepository.getIntAttribute(msgId, attribute, defaultValue);
    }

    public static int getIntAttribute(String msgId, String attribute, int defaultValue) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(getIntAttributeJoinPoint, (Object)null, (Object)null, new Object[] {
                            msgId, attribute, Conversions.intObject(defaultValue)
                    });
            // The int default is boxed for the join point and the closure, and the advice's result
            // is unboxed back to int.
            return Conversions.intValue(TraceAspect.aspectOf()
                    .around(new BcIntClosure(new Object[] {
                            msgId, attribute, Conversions.intObject(defaultValue), joinPoint
                    }).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean getBooleanAttributeBody(String msgId, String attribute,
            boolean defaultValue, JoinPoint joinPoint) {
        return EMMessageRepository.getBooleanAttribute(msgId, attribute, defaultValue);
    }

    public static boolean getBooleanAttribute(String msgId, String attribute,
            boolean defaultValue) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(getBooleanAttributeJoinPoint, (Object)null, (Object)null, new Object[] {
                            msgId, attribute, Conversions.booleanObject(defaultValue)
                    });
            // Boxed and unboxed the same way as the int getter, but as boolean.
            return Conversions.booleanValue(TraceAspect.aspectOf()
                    .around(new BcBoolClosure(new Object[] {
                            msgId, attribute, Conversions.booleanObject(defaultValue), joinPoint
                    }).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final long getLongAttributeBody(String msgId, String attribute, long defaultValue,
            JoinPoint joinPoint) {
        return EMMessageRepository.getLongAttribute(msgId, attribute, defaultValue);
    }

    public static long getLongAttribute(String msgId, String attribute, long defaultValue) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(getLongAttributeJoinPoint, (Object)null, (Object)null, new Object[] {
                            msgId, attribute, Conversions.longObject(defaultValue)
                    });
            // Boxed and unboxed the same way as the int getter, but as long.
            return Conversions.longValue(TraceAspect.aspectOf()
                    .around(new BcLongClosure(new Object[] {
                            msgId, attribute, Conversions.longObject(defaultValue), joinPoint
                    }).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void ackMessageReadFromStore(MessageServerImpl message, IMMessage iMessage,
            JoinPoint joinPoint) {
        // Only the sender is checked. A message sent to customer service by someone else is still
        // acked in the remote store, and a message from customer service is not acked anywhere.
        if (!TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), iMessage.getFrom())) {
            message.remoteStore.ackMessageRead(iMessage);
        }
    }

    static {
        // Static initializers run in textual order. The null assignments on the join-point fields
        // appear above this block, so they run first and initJoinPoints then fills the fields;
        // moving the block above them would reset the fields to null.
        initJoinPoints();
    }

    public void ackMessageRead(IMMessage imMsg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ackMessageReadJoinPoint, this, this, imMsg);
            // The closure receives no return value, and any result from the advice is discarded.
            TraceAspect.aspectOf()
                    .around(new BcRemoveClosure(new Object[] { this, imMsg, joinPoint }).linkClosureAndJoinPoint(
                            69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {
        // These signatures are what TraceAspect receives for each join point. They name
        // MessageServerImpl and the parameter names given here, so editing them changes what gets
        // traced.
        Factory factory = new Factory("IMMessageServer.java", MessageServerImpl.class);
        // Each signature lists parameter types and names colon-separated, followed by the return
        // type. The first argument of makeMethodSig is the modifier string and the trailing number
        // is what makeSJP records for the join point.
        getMessageJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessage",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String", "msgid", "",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage"), 63);
        deleteMessageJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteMessage",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage",
                "mess", "", "void"), 76);
        // The static getters describe their later parameters as var1 and var2 rather than their
        // names in code, so that is what traces show.
        getStringAttributeJoinPoint =
                factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getStringAttribute",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.lang.String:java.lang.String", "msgid:var1:var2",
                "", "java.lang.String"), 261);
        getJSONObjectAttributeJoinPoint =
                factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getJSONObjectAttribute",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.lang.String", "msgid:var1", "", "org.json" + ".JSONObject"), 265);
        getJSONArrayAttributeJoinPoint =
                factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getJSONArrayAttribute",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.lang.String", "msgid:var1", "", "org.json.JSONArray"), 269);
        getIntAttributeJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIntAttribute",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.lang.String:int", "msgid:var1:var2", "", "int"),
                273);
        getBooleanAttributeJoinPoint =
                factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getBooleanAttribute",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.lang.String:boolean", "msgid:var1:var2", "",
                "boolean"), 277);
        getLongAttributeJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("9", "getLongAttribute",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.lang.String:long", "msgid:var1:var2", "", "long"),
                281);
        ackMessageReadJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "ackMessageRead",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "imMsg", "", "void"), 290);
        // This signature describes the private background delete under a lambda-style name with
        // the list and conversation id, matching the argument order of deleteMessagesAsync.
        deleteMessagesAsyncJoinPoint =
                factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$deleteMessage$0",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.util.List:java.lang.String", "list:ConversationId", "", "void"), 90);
        deleteMessagesJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteMessage",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.util.List", "ConversationId:list", "", "void"),
                89);
        // Both importMessages overloads and importIMMessages name their parameters uid and msgs in
        // these signatures, whatever the Java parameter names are.
        importMessagesJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "importMessages",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.util.List", "uid:msgs", "", "void"), 108);
        importMessagesWithSessionJoinPoint =
                factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "importMessages",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.util.List:java.util.List", "uid:msgs:sessionList", "",
                "void"), 112);
        importIMMessagesJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "importIMMessages",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "java.lang.String:java.util.List", "uid:msgs", "", "void"), 190);
        updateMessageCallbackJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMessage",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:com.zaldevex.ziroomcustomer.im.message.MessageUpdateListener:boolean",
                "iMessage:iMMessageUpdateCallBack:updateMessageStatus", "", "void"),
                204);
        updateMessageJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMessage",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:com.zaldevex.ziroomcustomer.im.message.MessageUpdateListener",
                "iMessage:iMMessageUpdateCallBack", "", "void"), 223);
        // The private convertMessage is traced under the name createIMBean with a parameter named
        // messageResponse, so traces never show convertMessage.
        convertMessageJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("2", "createIMBean",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "com.zaldevex.ziroomcustomer.im.message.MessageBean",
                "messageResponse", "",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage"), 227);
        // A String array parameter is written in JVM descriptor form, "[Ljava.lang.String;", which
        // is the form this signature string uses.
        loopJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "loop",
                "com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl",
                "[Ljava.lang.String;:java.lang.String", "arr:value", "", "boolean"), 253);
    }

    // Rethrows a checked throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. Callers
        // write throw sneakyThrow(...) only so the compiler sees that no value is returned; the
        // method itself never returns.
        throw (T) thrown;
    }
}
