package com.zaldevex.im.hyphenate.config;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.message.ConversationListener;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.InsertCallback;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;
import com.zaldevex.ziroomcustomer.im.message.UnReadCountListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天回调的登记处：各渠道收到的消息、消息状态、系统消息、会话变化和登录统计都经这里分发给登记的监听。
 */
public class ChatManager2 {

    /**
     * 更新会话的回调：收到会话更新时交给它处理。
     */
    public interface UpdateSessionCallBack {
        void onUpdateSession(IMMessage message);
    }

    private static final ChatManager2 INSTANCE = new ChatManager2();

    private static JoinPoint.StaticPart addConversationListenerPart0;
    private static JoinPoint.StaticPart removeConversationListenerPart1;
    private static JoinPoint.StaticPart addIMStatusStatisticsListenerPart2;
    private static JoinPoint.StaticPart addMessageListenerPart3;
    private static JoinPoint.StaticPart removeMessageListenerPart4;
    private static JoinPoint.StaticPart addSysMessageListenerPart5;
    private static JoinPoint.StaticPart addSysMessageListenerPart6;
    private static JoinPoint.StaticPart removeSysMessageListenerPart7;
    private static JoinPoint.StaticPart callUpdateSessionCallBackPart8;
    private static JoinPoint.StaticPart callConversationUpdateCallBackPart9;
    private static JoinPoint.StaticPart callMessageCallBackPart10;
    private static JoinPoint.StaticPart callMessageReadCallBackPart11;
    private static JoinPoint.StaticPart callMessageStatusCallBackPart12;
    private static JoinPoint.StaticPart callStatisticsListenersPart13;
    private static JoinPoint.StaticPart callmessageSysCallBackPart14;
    private static JoinPoint.StaticPart cloneSyncedListPart15;

    static {
        Factory factory = new Factory("ChatManager2.java", ChatManager2.class);
        addConversationListenerPart0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addConversationListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.message.ConversationListener", "listener", "", "void"), 1);
        removeConversationListenerPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeConversationListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.message.ConversationListener", "listener", "", "void"), 2);
        addIMStatusStatisticsListenerPart2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addIMStatusStatisticsListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener", "listener", "", "void"), 3);
        addMessageListenerPart3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMessageListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.chat.MessageListener", "listener", "", "void"), 4);
        removeMessageListenerPart4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeMessageListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.chat.MessageListener", "listener", "", "void"), 5);
        addSysMessageListenerPart5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSysMessageListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.message.SysMessageListener", "listener", "", "void"), 6);
        addSysMessageListenerPart6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSysMessageListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "java.util.List", "listeners", "", "void"), 7);
        removeSysMessageListenerPart7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeSysMessageListener", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.message.SysMessageListener", "listener", "", "void"), 8);
        callUpdateSessionCallBackPart8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callUpdateSessionCallBack", "com.zaldevex.im.hyphenate.config.ChatManager2", "", "", "", "void"), 9);
        callConversationUpdateCallBackPart9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callConversationUpdateCallBack", "com.zaldevex.im.hyphenate.config.ChatManager2", "", "", "", "void"), 10);
        callMessageCallBackPart10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callMessageCallBack", "com.zaldevex.im.hyphenate.config.ChatManager2", "java.util.List", "messages", "", "void"), 11);
        callMessageReadCallBackPart11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callMessageReadCallBack", "com.zaldevex.im.hyphenate.config.ChatManager2", "java.util.List", "messages", "", "void"), 12);
        callMessageStatusCallBackPart12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callMessageStatusCallBack", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.message.IMMessage:com.zaldevex.ziroomcustomer.im.message.IMMessage$Status2", "message:status", "", "void"), 13);
        callStatisticsListenersPart13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callStatisticsListeners", "com.zaldevex.im.hyphenate.config.ChatManager2", "int:java.lang.String", "code:reason", "", "void"), 14);
        callmessageSysCallBackPart14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callmessageSysCallBack", "com.zaldevex.im.hyphenate.config.ChatManager2", "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "void"), 15);
        cloneSyncedListPart15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cloneSyncedList", "com.zaldevex.im.hyphenate.config.ChatManager2", "java.util.List", "list", "", "java.util.List"), 16);
    }

    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    public final List<MessageStatusListener> messageStatusListeners = new CopyOnWriteArrayList<>();
    private final List<SysMessageListener> sysMessageListeners = new CopyOnWriteArrayList<>();
    private final List<ConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final List<LoginFailureListener> statisticsListeners = new CopyOnWriteArrayList<>();
    private final List<InsertCallback> updateSessionListeners = new CopyOnWriteArrayList<>();
    private final List<UnReadCountListener> unReadCountListeners = new CopyOnWriteArrayList<>();
    private UpdateSessionCallBack updateSessionCallBack;

    private ChatManager2() {
    }

    public static ChatManager2 getInstance() {
        return INSTANCE;
    }

    public void setUpdateSessionCallCack(UpdateSessionCallBack callBack) {
        this.updateSessionCallBack = callBack;
    }

    public void addConversationListener(ConversationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addConversationListenerPart0, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperMemberClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void removeConversationListener(ConversationListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeConversationListenerPart1, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperMemberRemoveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addIMStatusStatisticsListener(LoginFailureListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addIMStatusStatisticsListenerPart2, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperContactClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addMessageListener(MessageListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addMessageListenerPart3, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperSendClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeMessageListenerPart4, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperRecallClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addMessageStatusListener(MessageStatusListener listener) {
        addMessageStatusListenerInternal(this, listener, null);
    }

    public void removeMessageStatusListener(MessageStatusListener listener) {
        removeMessageStatusListenerInternal(this, listener, null);
    }

    public void removeIMStatusStatisticsListener(LoginFailureListener listener) {
        removeIMStatusStatisticsListenerInternal(this, listener, null);
    }

    public void addSysMessageListener(SysMessageListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addSysMessageListenerPart5, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperAccountClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void addSysMessageListener(List<SysMessageListener> listeners) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addSysMessageListenerPart6, this, this, listeners);
            Object[] state = {this, listeners, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperListUpdateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void removeSysMessageListener(SysMessageListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeSysMessageListenerPart7, this, this, listener);
            Object[] state = {this, listener, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperHandleMessageClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callUpdateSessionCallBack() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callUpdateSessionCallBackPart8, this, this);
            Object[] state = {this, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperLogoutClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callConversationUpdateCallBack() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callConversationUpdateCallBackPart9, this, this);
            Object[] state = {this, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperDisconnectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callMessageCallBack(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callMessageCallBackPart10, this, this, messages);
            Object[] state = {this, messages, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperListClearClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callMessageReadCallBack(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callMessageReadCallBackPart11, this, this, messages);
            Object[] state = {this, messages, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperListDeleteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callMessageStatusCallBack(IMMessage message, IMMessage.Status2 status) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callMessageStatusCallBackPart12, this, this, message, status);
            Object[] state = {this, message, status, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperSettingClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callStatisticsListeners(int code, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStatisticsListenersPart13, this, this, Conversions.intObject(code), reason);
            Object[] state = {this, Conversions.intObject(code), reason, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperSetTokenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void callmessageSysCallBack(IMMessage message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callmessageSysCallBackPart14, this, this, message);
            Object[] state = {this, message, joinPoint};
            TraceAspect.aspectOf().around(new ChatHelperNoticeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public <T> List<T> cloneSyncedList(List<T> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cloneSyncedListPart15, this, this, list);
            Object[] state = {this, list, joinPoint};
            return (List<T>) TraceAspect.aspectOf().around(new ChatHelperFilterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addConversationListenerInternal(ChatManager2 manager, ConversationListener listener, JoinPoint joinPoint) {
        if (listener != null && !manager.conversationListeners.contains(listener)) {
            manager.conversationListeners.add(listener);
        }
    }

    static final void removeConversationListenerInternal(ChatManager2 manager, ConversationListener listener, JoinPoint joinPoint) {
        manager.conversationListeners.remove(listener);
    }

    static final void addIMStatusStatisticsListenerInternal(ChatManager2 manager, LoginFailureListener listener, JoinPoint joinPoint) {
        if (listener != null && !manager.statisticsListeners.contains(listener)) {
            manager.statisticsListeners.add(listener);
        }
    }

    static final void removeIMStatusStatisticsListenerInternal(ChatManager2 manager, LoginFailureListener listener, JoinPoint joinPoint) {
        manager.statisticsListeners.remove(listener);
    }

    static final void addMessageListenerInternal(ChatManager2 manager, MessageListener listener, JoinPoint joinPoint) {
        if (listener != null && !manager.messageListeners.contains(listener)) {
            manager.messageListeners.add(listener);
        }
    }

    static final void removeMessageListenerInternal(ChatManager2 manager, MessageListener listener, JoinPoint joinPoint) {
        manager.messageListeners.remove(listener);
    }

    static final void addMessageStatusListenerInternal(ChatManager2 manager, MessageStatusListener listener, JoinPoint joinPoint) {
        if (listener != null && !manager.messageStatusListeners.contains(listener)) {
            manager.messageStatusListeners.add(listener);
        }
    }

    static final void removeMessageStatusListenerInternal(ChatManager2 manager, MessageStatusListener listener, JoinPoint joinPoint) {
        manager.messageStatusListeners.remove(listener);
    }

    static final void addSysMessageListenerInternal(ChatManager2 manager, SysMessageListener listener, JoinPoint joinPoint) {
        if (listener != null && !manager.sysMessageListeners.contains(listener)) {
            manager.sysMessageListeners.add(listener);
        }
    }

    static final void addSysMessageListenersInternal(ChatManager2 manager, List listeners, JoinPoint joinPoint) {
        if (listeners == null) {
            return;
        }
        for (Object listener : listeners) {
            addSysMessageListenerInternal(manager, (SysMessageListener) listener, joinPoint);
        }
    }

    static final void removeSysMessageListenerInternal(ChatManager2 manager, SysMessageListener listener, JoinPoint joinPoint) {
        manager.sysMessageListeners.remove(listener);
    }

    static final void addUpdateSessionListenerInternal(ChatManager2 manager, InsertCallback listener, JoinPoint joinPoint) {
        if (listener != null && !manager.updateSessionListeners.contains(listener)) {
            manager.updateSessionListeners.add(listener);
        }
    }

    static final void removeUpdateSessionListenerInternal(ChatManager2 manager, InsertCallback listener, JoinPoint joinPoint) {
        manager.updateSessionListeners.remove(listener);
    }

    static final void notifyUpdateSessionListeners(ChatManager2 manager, JoinPoint joinPoint) {
        for (InsertCallback listener : manager.updateSessionListeners) {
            listener.insertSuccess();
        }
    }

    static final void notifyConversationUpdated(ChatManager2 manager, JoinPoint joinPoint) {
        for (ConversationListener listener : manager.conversationListeners) {
            listener.onUpdate();
        }
    }

    static final void notifyConversationDeleted(ChatManager2 manager, JoinPoint joinPoint) {
        for (ConversationListener listener : manager.conversationListeners) {
            listener.onDelete();
        }
    }

    static final void notifyUnReadCount(ChatManager2 manager, int unread, JoinPoint joinPoint) {
        for (UnReadCountListener listener : manager.unReadCountListeners) {
            listener.onUnReadCount(unread);
        }
    }

    static final void dispatchMessageReceived(ChatManager2 manager, List messages, JoinPoint joinPoint) {
        for (MessageListener listener : manager.messageListeners) {
            listener.onMessageReceived(messages);
        }
    }

    static final void dispatchMessageRead(ChatManager2 manager, List messages, JoinPoint joinPoint) {
        for (MessageListener listener : manager.messageListeners) {
            listener.onMessageRead(messages);
        }
    }

    /**
     * 记下消息的新状态并告知所有状态监听：CREATE、INPROGRESS 开始发送，SUCCESS 成功，FAIL 失败。
     */
    static final void updateMessageStatusInternal(ChatManager2 manager, IMMessage message, IMMessage.Status2 status, JoinPoint joinPoint) {
        if (message == null) {
            return;
        }
        message.setStatus(status);
        for (MessageStatusListener listener : manager.messageStatusListeners) {
            if (status == IMMessage.Status2.SUCCESS) {
                listener.onSuccess(message);
            } else if (status == IMMessage.Status2.FAIL) {
                listener.onError(message, -1, "fail");
            } else if (status == IMMessage.Status2.INPROGRESS || status == IMMessage.Status2.CREATE) {
                // a send starts in progress (IMSendServer): the conversation shows it as sending
                listener.onStart(message);
            }
        }
    }

    static final void notifyStatisticsListeners(ChatManager2 manager, int code, String reason, JoinPoint joinPoint) {
        for (LoginFailureListener listener : manager.statisticsListeners) {
            listener.onLoginFailure(code, reason);
        }
    }

    static final void dispatchSysMessage(ChatManager2 manager, IMMessage message, JoinPoint joinPoint) {
        for (SysMessageListener listener : manager.sysMessageListeners) {
            listener.onSysMessage(message);
        }
    }

    static final List cloneList(ChatManager2 manager, List list, JoinPoint joinPoint) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
