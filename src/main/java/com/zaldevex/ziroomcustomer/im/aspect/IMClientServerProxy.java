/*
 * Wraps the chat session manager taken from ImServiceHolder. Three operations,
 * sendHMSPushTokenToServer, bindChat and unbindChat, go through ServiceAspect's around advice:
 * each builds a JoinPoint from a static part prepared once in the static initializer, packs the
 * proxy, its arguments and the join point into a state array, and hands a closure over that array
 * to around, while the matching static ...Body method forwards to the delegate. isLogged,
 * getCurrentUser and getZaldevexKefuId skip the advice.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ServiceAspect;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMClientServerProxy {
    private static JoinPoint.StaticPart sendHMSPushTokenToServerPart = null;
    private static JoinPoint.StaticPart bindChatPart = null;
    private static JoinPoint.StaticPart unbindChatPart = null;

    /**
     * 要引用的目标类对象
     */
    private com.zaldevex.ziroomcustomer.im.chat.service.ChatSessionManager clientServer;

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptions used by the around advice
    private static void initJoinPoints() {
        // Every signature names IMClientServer as the declaring type and the factory names
        // IMClientServer.java, so the advice sees those names rather than this proxy class.
        Factory factory = new Factory("IMClientServer.java", IMClientServerProxy.class);
        sendHMSPushTokenToServerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendHMSPushTokenToServer", "com.zaldevex.ziroomcustomer.im.service.IMClientServer",
                "java.lang.String:java.lang.String", "appid:token", "", "void"), 34);
        bindChatPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindChat", "com.zaldevex.ziroomcustomer.im.service.IMClientServer",
                "java.lang.String", "toChatUsername", "", "void"), 58);
        unbindChatPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbindChat", "com.zaldevex.ziroomcustomer.im.service.IMClientServer", "", "", "",
                "void"), 65);
    }

    public IMClientServerProxy (){
        // The delegate is read once here from the messageHandler field of the ImServiceHolder
        // singleton, and this proxy keeps that reference for its lifetime.
        clientServer = ImServiceHolder.getInstance().messageHandler;
    }


    /**
     * No join point or advice here: the query goes straight to the delegate.
     */
    public boolean isLogged(){
        return clientServer.isLoggedInBefore();
    }

    /**
     * 获取当前用户
     */
    public String getCurrentUser(){
        return clientServer.getCurrentUser();
    }

    /**
     * 获取在线客服服务用户名
     */
    public static String getZaldevexKefuId() {
        // Static and not tied to the delegate; the id comes from the ChatHelper singleton.
        return ChatHelper.getInstance().getZaldevexKefuId();
    }

    /**
     * Forwards to the delegate held by the given proxy; the JoinPoint parameter is not read.
     */
    static final void sendHMSPushTokenToServerBody(IMClientServerProxy proxy, String appId, String pushToken, JoinPoint point) {
        proxy.clientServer.sendHMSPushTokenToServer(appId, pushToken);
    }

    public void sendHMSPushTokenToServer(String appId, String pushToken){
        try {
            JoinPoint point = Factory.makeJP(sendHMSPushTokenToServerPart, this, this, appId, pushToken);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, appId, pushToken, point};
            // The method never calls the delegate itself, so the token reaches it only through the
            // closure handed to around, and around's return value is dropped.
            aspect.around(new SendHMSPushTokenToServerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindChatBody(IMClientServerProxy proxy, String toChatUsername, JoinPoint point) {
        proxy.clientServer.bindChat(toChatUsername);
    }

    public void bindChat(String toChatUsername){
        try {
            JoinPoint point = Factory.makeJP(bindChatPart, this, this, toChatUsername);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, toChatUsername, point};
            aspect.around(new BindChatClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unbindChatBody(IMClientServerProxy proxy, JoinPoint point) {
        proxy.clientServer.unbindChat();
    }

    public void unbindChat(){
        try {
            JoinPoint point = Factory.makeJP(unbindChatPart, this, this);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new UnbindChatClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause; the unchecked cast does nothing at runtime and the original throwable
        // is thrown as is.
        throw (T) thrown;
    }
}
