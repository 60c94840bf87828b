/*
 * Sends Hyphenate helpdesk text messages for the chat layer, with each step wrapped in TraceAspect
 * advice. sendTextMessage builds a new text message, tags it with a queue, copies the caller's
 * attributes and sends it. repeatSendTextMessage looks up a stored message by id, resets its
 * status and sends it again. Both go through the private sendMessage, which registers a status
 * callback that converts the message to an IMMessage and forwards success, error and progress to
 * the caller's SendCallback. Each wrapper packs its arguments into a state array, links a closure
 * to a join point and passes it to the aspect; the closure calls the static ...Body method.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.zaldevex.TraceAspect;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.ziroomcustomer.im.chat.service.MapTextMessageSender;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HyphenateMessageSender implements MapTextMessageSender {
    /**
     * Set once by initJoinPoints during class initialization; each wrapper reads one of these when
     * it builds its join point.
     */
    private static JoinPoint.StaticPart sendTextMessagePart = null;
    private static JoinPoint.StaticPart repeatSendTextMessagePart = null;
    private static JoinPoint.StaticPart sendMessagePart = null;
    private static JoinPoint.StaticPart setAttributesPart = null;

    static {
        initJoinPoints();
    }

    // Describes the traced methods for the aspect's join points
    private static void initJoinPoints() {
        Factory factory = new Factory("CECSendImpl.java", HyphenateMessageSender.class);
        sendTextMessagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendTextMessage", "com.zaldevex.im.hyphenate.message.HyphenateMessageSender",
                "java.lang.String:java.lang.String:java.util.Map:com.zaldevex.ziroomcustomer.im.message.SendCallback",
                "content:toChatUsername:map:messageCallBack", "", "void"), 19);
        repeatSendTextMessagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "repeatSendTextMessage", "com.zaldevex.im.hyphenate.message.HyphenateMessageSender",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.message.SendCallback",
                "msgId:messageCallBack", "", "void"), 29);
        sendMessagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "sendMessage", "com.zaldevex.im.hyphenate.message.HyphenateMessageSender",
                "com.hyphenate.chat.Message:com.zaldevex.ziroomcustomer.im.message.SendCallback",
                "message:messageCallBack", "", "void"), 38);
        setAttributesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "setAttributes", "com.zaldevex.im.hyphenate.message.HyphenateMessageSender",
                "com.hyphenate.chat.Message:java.util.Map", "msg:attributes", "", "void"), 74);
    }

    /**
     * Builds a text message for toChatUsername and tags it with the queue named by
     * getZaldevexKefuSkill. It copies map entries as attributes, then sends it.
     */
    static final void sendTextMessageBody(HyphenateMessageSender sender, String content, String toChatUsername, Map<String, Object> map, final SendCallback messageCallBack, JoinPoint point) {
        // Creates a new outgoing text message to the given user, with content as its body.
        Message message = Message.createTxtSendMessage(content, toChatUsername);
        QueueIdentityInfo info = ContentFactory.createQueueIdentityInfo(null);
        // The queue name is read from ChatHelper's current setting each time a message is sent,
        // not taken from any argument.
        info.queueName(ChatHelper.getInstance().getZaldevexKefuSkill());

        message.addContent(info);
        // Goes through the traced setAttributes wrapper, so attribute copying is advised on its
        // own; a null map adds nothing.
        setAttributes(message, map);

        // Queue info and attributes are attached before sending so they are already on the message
        // when it goes out.
        sendMessage(message, messageCallBack);
    }

    @Override
    public void sendTextMessage(String content, String toChatUsername, Map<String, Object> map, final SendCallback messageCallBack) {
        try {
            // With four arguments the values are passed as an explicit array, in signature order:
            // content, toChatUsername, map, messageCallBack.
            JoinPoint point = Factory.makeJP(sendTextMessagePart, this, this, new Object[]{content, toChatUsername, map, messageCallBack});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index order must match what SendTextClosure2 casts: sender, content, username, map,
            // callback, join point.
            Object[] state = {this, content, toChatUsername, map, messageCallBack, point};
            aspect.around(new SendTextClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void repeatSendTextMessageBody(HyphenateMessageSender sender, String msgId, final SendCallback messageCallBack, JoinPoint point) {
        // Fetches the earlier message from the chat manager by its id.
        Message message = ChatClient.getInstance().chatManager().getMessage(msgId);
        // An unknown id is ignored silently: nothing is sent and messageCallBack is never invoked.
        if (message != null) {
            // The stored message keeps whatever status it last had, so it is reset to CREATE
            // before being passed to sendMessage again.
            message.setStatus(Message.Status.CREATE);
            sendMessage(message, messageCallBack);
        }
    }

    @Override
    public void repeatSendTextMessage(String msgId, final SendCallback messageCallBack) {
        try {
            JoinPoint point = Factory.makeJP(repeatSendTextMessagePart, this, this, msgId, messageCallBack);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, msgId, messageCallBack, point};
            aspect.around(new RepeatSendTextClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static and private, so the join point carries null for this and target, and only the message
     * and callback travel in the state.
     */
    private static void sendMessage(Message message, final SendCallback messageCallBack) {
        try {
            JoinPoint point = Factory.makeJP(sendMessagePart, null, null, message, messageCallBack);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {message, messageCallBack, point};
            aspect.around(new SendMessageClosure2(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registers the status callback before handing the message to the chat manager, so the
     * listener is attached when sending starts. Each event converts the same message object to an
     * IMMessage, even when messageCallBack is null.
     */
    static final void sendMessageBody(final Message message, final SendCallback messageCallBack, JoinPoint point) {
        message.setMessageStatusCallback(new Callback() {
            @Override
            public void onSuccess() {
                IMMessage sentMessage = CecMessageImpl.convertToIMMessage(message);
                // A null messageCallBack is allowed; the event is then dropped after conversion.
                if(messageCallBack != null) {
                    messageCallBack.onSuccess(sentMessage);
                }
            }

            @Override
            public void onError(int i, String s) {
                IMMessage sentMessage = CecMessageImpl.convertToIMMessage(message);
                if(messageCallBack != null) {

                    // Passes the error code and text from Hyphenate through unchanged.
                    messageCallBack.onError(i, s, sentMessage);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                IMMessage sentMessage = CecMessageImpl.convertToIMMessage(message);
                if(messageCallBack != null) {
                    messageCallBack.onProgress(i, s, sentMessage);
                }
            }
        });

        // There is no return value; the outcome is reported only through the status callback
        // registered above.
        ChatClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Public and static, so other code can copy attributes through the same traced path; the join
     * point has no this or target.
     */
    public static void setAttributes(Message msg, Map<String,Object> attributes){
        try {
            JoinPoint point = Factory.makeJP(setAttributesPart, null, null, msg, attributes);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {msg, attributes, point};
            aspect.around(new SetAttributesClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setAttributesBody(Message msg, Map<String,Object> attributes, JoinPoint point){
        // A null map is treated as a no-op, not an error.
        if (attributes == null){
            return;
        }
        // Keys are copied as they are, and each value becomes a string through concatenation: a
        // value of 3 is stored as "3", and a null value as "null".
        for (String key : attributes.keySet() ) {
            msg.setAttribute(key, ""+attributes.get(key));
        }
    }

    // Rethrows a checked throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
