/*
 * Implements TextMessageSender on the Hyphenate chat SDK and routes every send through
 * TraceAspect's around advice. Each public method builds a JoinPoint from a static part prepared
 * once in the static initializer, then packs its arguments and that join point into a closure. It
 * hands the closure to TraceAspect.around, which runs the matching do-method. Both sendTextMessage
 * and repeatSendTextMessage finish in sendMessageAdvised, which wraps doSendMessage the same way,
 * so one send passes through the aspect twice. Throwables from the advice are rethrown unchecked.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.service.TextMessageSender;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import java.util.Map;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class EMSendImpl implements TextMessageSender {
    /**
     * Join-point descriptors shared by all instances. They hold null until initJoinPoints runs,
     * and each advised method reads one when building its JoinPoint.
     */
    private static JoinPoint.StaticPart sendJoinPoints = null;
    private static JoinPoint.StaticPart repeatSendJp = null;
    private static JoinPoint.StaticPart sendMessageJp = null;

    static {
        // Running in the static initializer guarantees that the descriptors are set before any
        // instance or static method can use them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes one method by its modifiers, name, declaring type, parameter
        // types and names, and return type, matching the methods below.
        Factory factory = new Factory("EMSendImpl.java", EMSendImpl.class);
        sendJoinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendTextMessage", "com.zaldevex.im.hyphenate.message.EMSendImpl", "com.zaldevex.ziroomcustomer.im.message.IMMessage:java.util.Map:com.zaldevex.ziroomcustomer.im.message.SendCallback", "immessage:map:messageCallBack", "", "void"), 16);
        repeatSendJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "repeatSendTextMessage", "com.zaldevex.im.hyphenate.message.EMSendImpl", "java.lang.String:com.zaldevex.ziroomcustomer.im.message.SendCallback", "msgId:messageCallBack", "", "void"), 28);
        sendMessageJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "sendMessage", "com.zaldevex.im.hyphenate.message.EMSendImpl", "com.hyphenate.chat.EMMessage:com.zaldevex.ziroomcustomer.im.message.SendCallback", "message:messageCallBack", "", "void"), 36);
    }

    /**
     * Body of sendTextMessage, run from SendTextClosure. It builds a text EMMessage from the
     * content and recipient, copies the map entries onto it as attributes and sends it through the
     * advised path.
     */
    static final void doSendText(EMSendImpl sender, IMMessage imMessage, Map map, SendCallback callback, JoinPoint joinPoint) {
        EMMessage message = EMMessage.createTxtSendMessage(imMessage.getMsgContent(), imMessage.getTo());
        // If the SDK returns no message, nothing is sent and the callback is never called.
        if (message != null) {
            // Any chat type other than GroupChat keeps the SDK's default chat type for the new
            // message.
            if (imMessage.getChatType() == IMMessage.ChatType.GroupChat) {
                message.setChatType(com.hyphenate.chat.EMMessage.ChatType.GroupChat);
            }

            // Attributes are applied before sending so that they go out with the message.
            EMMessageRepository.setAttributes(map, message);
            sendMessageAdvised(message, callback);
        }

    }

    @Override
    public void sendTextMessage(IMMessage imMessage, Map<String, Object> map, SendCallback callback) {
        try {
            // This instance is recorded as both this and target, with the three arguments in call
            // order.
            JoinPoint joinPoint = Factory.makeJP(sendJoinPoints, this, this, new Object[]{imMessage, map, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in SendTextClosure.run: sender, message, map,
            // callback, join point.
            Object[] closureState = new Object[]{this, imMessage, map, callback, joinPoint};
            // doSendText executes only when the advice proceeds into the closure.
            aspect.around((new SendTextClosure(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never completes; it only ends the method for
            // flow analysis.
            throw rethrow(throwable);
        }
    }

    /**
     * Body of repeatSendTextMessage. It looks up a stored message by id, resets its status to
     * CREATE and sends it again with the new callback. An unknown id does nothing, and the
     * callback is never called.
     */
    static final void doRepeatSendText(EMSendImpl sender, String msgId, SendCallback callback, JoinPoint joinPoint) {
        EMMessage message = EMClient.getInstance().chatManager().getMessage(msgId);
        if (message != null) {
            message.setStatus(EMMessage.Status.CREATE);
            sendMessageAdvised(message, callback);
        }

    }

    @Override
    public void repeatSendTextMessage(String msgId, SendCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(repeatSendJp, this, this, msgId, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order matches RepeatSendTextClosure's casts: sender, id, callback, join point.
            Object[] closureState = new Object[]{this, msgId, callback, joinPoint};
            aspect.around((new RepeatSendTextClosure(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shared final step of both send paths. Because it is static, its join point has null this and
     * target.
     */
    private static void sendMessageAdvised(EMMessage message, SendCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sendMessageJp, (Object)null, (Object)null, message, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = new Object[]{message, callback, joinPoint};
            aspect.around((new SendMessageClosure(closureState)).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Registers a status callback on the message and then passes the message to the SDK chat
     * manager. Setting the callback before sendMessage lets status events from this send reach it.
     */
    static final void doSendMessage(final EMMessage message, final SendCallback callback, JoinPoint joinPoint) {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Each event converts the message's current state to an IMMessage before
                // forwarding. With a null callback the event is dropped, but the conversion still
                // runs.
                IMMessage imMessage = EMMessageRepository.convertToIMMessage(message);
                if (callback != null) {
                    callback.onSuccess(imMessage);
                }

            }

            @Override
            public void onError(int code, String error) {
                IMMessage imMessage = EMMessageRepository.convertToIMMessage(message);
                if (callback != null) {
                    callback.onError(code, error, imMessage);
                }

            }

            @Override
            public void onProgress(int progress, String status) {
                IMMessage imMessage = EMMessageRepository.convertToIMMessage(message);
                if (callback != null) {
                    callback.onProgress(progress, status, imMessage);
                }

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    // Rethrows any throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, propagates
        // unchanged.
        throw (T) throwable;
    }
}
