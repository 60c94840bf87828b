/*
 * Connects the app's message and connection listeners to the two Hyphenate chat clients, EMClient
 * and ChatClient. registerEMMessageListener installs one SDK message listener on each available
 * client. Those listeners filter and convert incoming messages and forward them to ChatManager2.
 * addMessageListener and removeMessageListener change only the listeners ChatManager2 holds, so
 * app listeners can come and go while the SDK listeners stay in place. Every public method follows
 * the same path: it builds a join point from a static part made at class initialisation, wraps its
 * arguments in a closure, and hands that closure to TraceAspect's around advice, and the closure's
 * run calls the package-private body. Incoming batches are filtered in ThreadExecutor.runOnDisk
 * tasks and delivered through ThreadExecutor.runOnUI.
 */
package com.zaldevex.im.hyphenate.message;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class EMListenerImplAspect {
    /**
     * Static join-point descriptions, one for each advised public method, created once in the
     * static initializer before any call can use them.
     */
    private static JoinPoint.StaticPart addConnectionPointcut;
    private static JoinPoint.StaticPart addIMConnectionPointcut;
    private static JoinPoint.StaticPart addMessageListenerPointcut;
    private static JoinPoint.StaticPart addMessageStatusPointcut;
    private static JoinPoint.StaticPart registerPointcut;
    private static JoinPoint.StaticPart removeMessageListenerPointcut;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory joinPointFactory = new Factory("EMListenerImpl.java", EMListenerImplAspect.class);
        registerPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "registerEMMessageListener", "com.zaldevex.im.hyphenate.message.EMListenerImplAspect", "", "", "", "void"), 34);
        addMessageListenerPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "addMessageListener", "com.zaldevex.im.hyphenate.message.EMListenerImplAspect", "com.zaldevex.ziroomcustomer.im.chat.MessageListener", "messageListener", "", "void"), 177);
        addMessageStatusPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "addMessageStatusListener", "com.zaldevex.im.hyphenate.message.EMListenerImplAspect", "com.hyphenate.chat.EMMessage:com.zaldevex.ziroomcustomer.im.message.MessageStatusListener", "message:messageCallBack", "", "void"), 199);
        addConnectionPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "addConnectionListener", "com.zaldevex.im.hyphenate.message.EMListenerImplAspect", "com.zaldevex.ziroomcustomer.im.chat.ConnectionListener", "connectionListener", "", "void"), 218);
        addIMConnectionPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "addIMConnectionListener", "com.zaldevex.im.hyphenate.message.EMListenerImplAspect", "com.zaldevex.ziroomcustomer.im.chat.ConnectionListener", "connectionListener", "", "void"), 232);
        removeMessageListenerPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "removeMessageListener", "com.zaldevex.im.hyphenate.message.EMListenerImplAspect", "com.zaldevex.ziroomcustomer.im.chat.MessageListener", "messageListener", "", "void"), 250);
    }

    static final void addChatListeners(JoinPoint joinPoint) {
        // Each client is checked on its own, so a missing EMClient or chat manager skips only that
        // listener and the ChatClient listener is still added.
        if (!(EMClient.getInstance() == null || EMClient.getInstance().chatManager() == null)) {
            EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
                // Runs on the UI thread. Regular messages go to ChatManager2 as one batch and
                // system messages one call each, and an empty list makes no call.
                private void dispatchCallbacks(List messages, List systemMessages) {
                    if (messages.size() > 0) {
                        ChatManager2.getInstance().callMessageCallBack(messages);
                    }
                    if (systemMessages.size() > 0) {
                        for (IMMessage systemMessage : (List<IMMessage>) systemMessages) {
                            ChatManager2.getInstance().callmessageSysCallBack(systemMessage);
                        }
                    }
                }

                // Splits a received batch into regular and system messages. Messages sent from
                // ChatHelper's getZaldevexKefuId are skipped here, the reverse of the ChatClient
                // listener below, which keeps only those. Example: a batch of one ordinary
                // message, one type-104 message that isMediaChat accepts and one type-104 message
                // it rejects gives two regular messages and one system message.
                private void dispatchMessages(List<EMMessage> list) {
                    ArrayList messages = new ArrayList();
                    ArrayList systemMessages = new ArrayList();
                    for (EMMessage eMMessage : list) {
                        if (!TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), eMMessage.getFrom())) {
                            IMMessage convertToIMMessage = EMMessageRepository.convertToIMMessage(eMMessage);
                            // A type-104 message stays regular only when AVIMMessage.isMediaChat
                            // accepts it. Otherwise it is deleted from its conversation, the raw
                            // EMMessage is passed to processOrderMessage, and the message is
                            // reported as a system message.
                            if (convertToIMMessage.getZaldevexType() != 104 || AVIMMessage.isMediaChat(convertToIMMessage)) {
                                messages.add(convertToIMMessage);
                            } else {
                                new EMMessageRepository().deleteMessage(convertToIMMessage.getConversationId(), convertToIMMessage.getMsgId());
                                EMMessageRepository.processOrderMessage(eMMessage);
                                systemMessages.add(convertToIMMessage);
                            }
                        }
                    }
                    // Callbacks reach ChatManager2 on the UI thread only after every conversion
                    // and deletion in this runOnDisk task has finished.
                    ThreadExecutor.runOnUI(() -> dispatchCallbacks(messages, systemMessages));
                }

                @Override
                public void onCmdMessageReceived(List<EMMessage> list) {
                }

                @Override
                public void onMessageChanged(EMMessage eMMessage, Object obj) {
                }

                @Override
                public void onMessageDelivered(List<EMMessage> list) {
                }

                @Override
                public void onMessageRead(List<EMMessage> list) {
                    // Runs directly in the SDK callback, with no executor hop. It applies the same
                    // sender filter as received messages but drops every type-104 message, media
                    // chats included, and deletes nothing. An empty result makes no callback.
                    ArrayList readMessages = new ArrayList();
                    for (EMMessage next : list) {
                        if (!TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), next.getFrom())) {
                            IMMessage convertToIMMessage = EMMessageRepository.convertToIMMessage(next);
                            if (convertToIMMessage.getZaldevexType() != 104) {
                                readMessages.add(convertToIMMessage);
                            }
                        }
                    }
                    if (readMessages.size() > 0) {
                        ChatManager2.getInstance().callMessageReadCallBack(readMessages);
                    }
                }

                @Override
                public void onMessageRecalled(List<EMMessage> list) {
                }

                @Override
                public void onMessageReceived(List<EMMessage> list) {
                    // Conversion and deletion are handed to ThreadExecutor.runOnDisk instead of
                    // being done inside this callback.
                    ThreadExecutor.runOnDisk(() -> dispatchMessages(list));
                }
            });
        }
        if (!(ChatClient.getInstance() == null || ChatClient.getInstance().chatManager() == null)) {
            ChatClient.getInstance().chatManager().addMessageListener(new ChatManager.MessageListener() {
                // Keeps only text messages from ChatHelper's getZaldevexKefuId and turns them into
                // IMMessages. Other senders and types are ignored, and they are not deleted.
                private void dispatchMessages(List<Message> list) {
                    String weichat;
                    ArrayList messages = new ArrayList();
                    for (Message next : list) {
                        if (TextUtils.equals(ChatHelper.getInstance().getZaldevexKefuId(), next.from()) && next.getType() == Message.Type.TXT) {
                            Map<String, Object> ext = next.ext();
                            // The weichat extension may arrive as a JSONObject or a String. Any
                            // other value counts as empty, and the message goes straight to
                            // conversion.
                            if (ext.containsKey("weichat")) {
                                if (ext.get("weichat") instanceof JSONObject) {
                                    weichat = ((JSONObject) ext.get("weichat")).toString();
                                } else if (ext.get("weichat") instanceof String) {
                                    weichat = (String) ext.get("weichat");
                                } else {
                                    weichat = "";
                                }
                                if (!TextUtils.isEmpty(weichat)) {
                                    try {
                                        // A weichat string that is not JSON, or has no ctrlArgs
                                        // key, throws a JSONException. That exception is only
                                        // printed, and the message falls through to normal
                                        // conversion. Example: a ctrlArgs of x deletes and skips
                                        // the message, while an empty value or a JSON null, which
                                        // getString yields as the text null, keeps it.
                                        String ctrlArgs = new JSONObject(weichat).getString("ctrlArgs");
                                        // Messages carrying control arguments are deleted and not delivered.
                                        if (!TextUtils.isEmpty(ctrlArgs) && !"null".equals(ctrlArgs)) {
                                            new CecMessageImpl().deleteMessage(next.from(), next.messageId());
                                            continue;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            IMMessage convertToIMMessage = CecMessageImpl.convertToIMMessage(next);
                            // A type-0 message is deleted by the converted message's id, and a
                            // type-104 message is dropped without deletion. Every other type is
                            // delivered, so a batch with one of each kind deletes one, drops one
                            // and delivers one.
                            if (convertToIMMessage.getZaldevexType() == 0) {
                                new CecMessageImpl().deleteMessage(next.from(), convertToIMMessage.getMsgId());
                            } else if (convertToIMMessage.getZaldevexType() != 104) {
                                messages.add(convertToIMMessage);
                            }
                        }
                    }
                    // Delivery to ChatManager2 happens on the UI thread, and only when at least
                    // one message got through.
                    ThreadExecutor.runOnUI(() -> dispatchToCallback(messages));
                }

                private void dispatchToCallback(List<IMMessage> list) {
                    if (list.size() > 0) {
                        ChatManager2.getInstance().callMessageCallBack(list);
                    }
                }

                @Override
                public void onCmdMessage(List<Message> list) {
                }

                @Override
                public void onMessageSent() {
                }

                @Override
                public void onMessageStatusUpdate() {
                }

                @Override
                public void onMessage(List<Message> list) {
                    // Filtering and deletion are handed to ThreadExecutor.runOnDisk instead of
                    // running inside this callback.
                    ThreadExecutor.runOnDisk(() -> dispatchMessages(list));
                }
            });
        }
    }

    /**
     * Routes through the advice to addChatListeners. Each call adds new SDK listener objects to
     * whichever clients are available.
     */
    public static void registerEMMessageListener() {
        try {
            TraceAspect.aspectOf().around(new RegisterMessageListenerClosure(new Object[]{Factory.makeJP(registerPointcut, (Object) null, (Object) null)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Anything the advice or the wrapped body throws, checked exceptions included, reaches
            // the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Changes only ChatManager2's listener list. The SDK listeners forward messages into
     * ChatManager2 only once registerEMMessageListener has run.
     */
    static final void addMessageListenerInternal(MessageListener messageListener, JoinPoint joinPoint) {
        ChatManager2.getInstance().addMessageListener(messageListener);
    }

    public static void addMessageListener(MessageListener messageListener) {
        try {
            TraceAspect.aspectOf().around(new AddMessageListenerClosure(new Object[]{messageListener, Factory.makeJP(addMessageListenerPointcut, (Object) null, (Object) null, messageListener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets a status callback on the message that converts eMMessage again on each event, so the
     * listener gets the message as it is at that moment. The error code, reason, progress and hint
     * pass through unchanged.
     */
    static final void setMessageStatusCallback(EMMessage eMMessage, MessageStatusListener messageStatusListener, JoinPoint joinPoint) {
        eMMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onError(int code, String reason) {
                messageStatusListener.onError(EMMessageRepository.convertToIMMessage(eMMessage), code, reason);
            }

            @Override
            public void onProgress(int progress, String hint) {
                messageStatusListener.onProgress(EMMessageRepository.convertToIMMessage(eMMessage), progress, hint);
            }

            @Override
            public void onSuccess() {
                messageStatusListener.onSuccess(EMMessageRepository.convertToIMMessage(eMMessage));
            }
        });
    }

    public static void addMessageStatusListener(EMMessage eMMessage, MessageStatusListener messageStatusListener) {
        try {
            TraceAspect.aspectOf().around(new AddMessageStatusListenerClosure(new Object[]{eMMessage, messageStatusListener, Factory.makeJP(addMessageStatusPointcut, (Object) null, (Object) null, eMMessage, messageStatusListener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Each call adds a new SDK connection listener that forwards connect and disconnect events to
     * the app listener, passing the disconnect code on as it is.
     */
    static final void addConnectionListenerInternal(ConnectionListener connectionListener, JoinPoint joinPoint) {
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
                connectionListener.onConnected();
            }

            @Override
            public void onDisconnected(int i) {
                connectionListener.onDisconnected(i);
            }
        });
    }

    public static void addConnectionListener(ConnectionListener connectionListener) {
        try {
            TraceAspect.aspectOf().around(new AddConnectionListenerClosure(new Object[]{connectionListener, Factory.makeJP(addConnectionPointcut, (Object) null, (Object) null, connectionListener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same shape as addConnectionListener, but the closure handed to the advice is
     * AtDispatchAdvice.
     */
    public static void addIMConnectionListener(ConnectionListener connectionListener) {
        try {
            TraceAspect.aspectOf().around(new AtDispatchAdvice(new Object[]{connectionListener, Factory.makeJP(addIMConnectionPointcut, (Object) null, (Object) null, connectionListener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Adapts ChatClient's connection callbacks to the app listener and passes the disconnect code
     * through.
     */
    static final void addLegacyConnectionListener(ConnectionListener connectionListener, JoinPoint joinPoint) {
        ChatClient.getInstance().addConnectionListener(new ChatClient.ConnectionListener() {
            @Override
            public void onConnected() {
                connectionListener.onConnected();
            }

            @Override
            public void onDisconnected(int i) {
                connectionListener.onDisconnected(i);
            }
        });
    }

    /**
     * Removes the listener from ChatManager2's list only. The SDK listeners installed by
     * addChatListeners stay registered.
     */
    static final void removeMessageListenerInternal(MessageListener messageListener, JoinPoint joinPoint) {
        ChatManager2.getInstance().removeMessageListener(messageListener);
    }

    public static void removeMessageListener(MessageListener messageListener) {
        try {
            TraceAspect.aspectOf().around(new RemoveMessageListenerClosure(new Object[]{messageListener, Factory.makeJP(removeMessageListenerPointcut, (Object) null, (Object) null, messageListener)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
