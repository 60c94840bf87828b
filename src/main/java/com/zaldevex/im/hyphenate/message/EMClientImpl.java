/*
 * Implements the chat session service on top of the Hyphenate clients. Login state and the current
 * user are read directly. Sending the push token, binding a chat and unbinding a chat are routed
 * through TraceAspect. Each of those three public methods builds a join point from a static part
 * prepared at class load and packs its arguments with that join point into a state array. It then
 * hands the aspect a closure whose run calls the matching static ...Body method, which does the
 * real work.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.service.ChatSessionManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EMClientImpl implements ChatSessionManager {
    /**
     * Filled by initJoinPoints during class initialization, which Java finishes before any method
     * here runs, so the wrappers never read these as null.
     */
    private static JoinPoint.StaticPart sendHMSPushTokenPart = null;
    private static JoinPoint.StaticPart bindChatPart = null;
    private static JoinPoint.StaticPart unbindChatPart = null;

    static {
        initJoinPoints();
    }

    // Describes the traced methods for the aspect's join points
    private static void initJoinPoints() {
        Factory factory = new Factory("EMClientImpl.java", EMClientImpl.class);
        sendHMSPushTokenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendHMSPushTokenToServer", "com.zaldevex.im.hyphenate.message.EMClientImpl",
                "java.lang.String:java.lang.String", "appid:token", "", "void"), 21);
        bindChatPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindChat", "com.zaldevex.im.hyphenate.message.EMClientImpl", "java.lang.String",
                "toChatUsername", "", "void"), 26);
        unbindChatPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbindChat", "com.zaldevex.im.hyphenate.message.EMClientImpl", "", "", "", "void"),
                31);
    }

    @Override
    public boolean isLoggedInBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    @Override
    public String getCurrentUser() {
        return ChatClient.getInstance().currentUserName();
    }

    /**
     * Performs the actual token upload; the client and join point parameters are unused but keep
     * the signature SendHmsTokenClosure calls.
     */
    static final void sendHMSPushTokenToServerBody(EMClientImpl client, String appid, String token, JoinPoint point) {
        EMClient.getInstance().sendHMSPushTokenToServer(appid, token);
    }

    @Override
    public void sendHMSPushTokenToServer(String appid, String token) {
        try {
            // Records this as both the executing object and the target, plus both arguments, so
            // the aspect can inspect the call.
            JoinPoint point = Factory.makeJP(sendHMSPushTokenPart, this, this, appid, token);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match the indices SendHmsTokenClosure reads: client, appid, token, join
            // point.
            Object[] state = {this, appid, token, point};
            aspect.around(new SendHmsTokenClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body, checked or not, leaves this method
            // unchanged; sneakyThrow always throws, so the throw keyword here is never reached.
            throw sneakyThrow(throwable);
        }
    }

    static final void bindChatBody(EMClientImpl client, String toChatUsername, JoinPoint point) {
        ChatClient.getInstance().chatManager().bindChat(toChatUsername);
    }

    @Override
    public void bindChat(String toChatUsername) {
        try {
            JoinPoint point = Factory.makeJP(bindChatPart, this, this, toChatUsername);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index order of client, username and join point must match the casts in
            // BindChatClosure.
            Object[] state = {this, toChatUsername, point};
            aspect.around(new BindChatClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void unbindChatBody(EMClientImpl client, JoinPoint point) {
        ChatClient.getInstance().chatManager().unbindChat();
    }

    @Override
    public void unbindChat() {
        try {
            JoinPoint point = Factory.makeJP(unbindChatPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Only the client and join point are packed because unbindChat takes no arguments;
            // this two-element array is the state VoidAspectClosure receives.
            Object[] state = {this, point};
            aspect.around(new VoidAspectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
