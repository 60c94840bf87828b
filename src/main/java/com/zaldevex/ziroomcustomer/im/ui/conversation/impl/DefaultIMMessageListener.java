/*
 * Sends each MessageListener callback through TraceAspect's around advice. A callback builds a
 * join point from a static part set up once at class load. It packs this, its arguments and that
 * join point into an Object[] and wraps the array in the matching closure. When the advice
 * proceeds, the closure unpacks the array in the same order and calls the static notify method for
 * that callback. Array order and the closure's casts must therefore stay in step. Any throwable
 * from the advice leaves unchanged through sneakyThrow.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import java.util.List;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DefaultIMMessageListener implements MessageListener {
    /**
     * One static part per callback, null until initJoinPoints fills them from the static
     * initializer.
     */
    private static JoinPoint.StaticPart messageReceivedPart = null;
    private static JoinPoint.StaticPart cmdMessageReceivedPart = null;
    private static JoinPoint.StaticPart messageReadPart = null;
    private static JoinPoint.StaticPart messageDeliveredPart = null;
    private static JoinPoint.StaticPart messageRecalledPart = null;
    private static JoinPoint.StaticPart messageChangedPart = null;

    static {
        // Runs once when the class loads and before any callback can execute, so every part is set
        // when makeJP reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records the file name and declaring class shared by every signature it
        // makes.
        Factory factory = new Factory("DefaultIMMessageListener.java", DefaultIMMessageListener.class);
        // Each part describes a method-execution: the method name, declaring class, parameter
        // types and names, an empty exception list and a void return. The trailing int is stored
        // as given.
        messageReceivedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageReceived",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener", "java.util.List", "var1",
                "", "void"), 16);
        cmdMessageReceivedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCmdMessageReceived",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener", "java.util.List", "var1",
                "", "void"), 21);
        messageReadPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageRead",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener", "java.util.List", "var1",
                "", "void"), 26);
        messageDeliveredPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageDelivered",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener", "java.util.List", "var1",
                "", "void"), 31);
        messageRecalledPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageRecalled",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener", "java.util.List", "var1",
                "", "void"), 36);
        // onMessageChanged takes two parameters, so its type names and parameter names are each
        // joined with a colon.
        messageChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageChanged",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:java.lang.Object", "var1:var2", "", "void"), 41);
    }

    @Override
    public void onMessageReceived(List<IMMessage> messages) {
        try {
            // The one-argument makeJP gives a join point whose this and target are both this
            // listener and whose only arg is the list.
            JoinPoint joinPoint = Factory.makeJP(messageReceivedPart, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            // MessageReceivedClosure casts slot 0 to the listener, slot 1 to List and slot 2 to
            // JoinPoint, so reordering this array breaks it.
            Object[] args = {this, messages, joinPoint};
            // linkClosureAndJoinPoint ties the closure to the join point and returns it, so a
            // proceed inside the advice reaches notifyMessageReceived. The int flag is passed as
            // given.
            aspect.around(new MessageReceivedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached. It lets checked
            // exceptions from the advice escape undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCmdMessageReceived(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cmdMessageReceivedPart, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, messages, joinPoint};
            // Same steps as onMessageReceived; only the static part and the closure type differ.
            aspect.around(new CmdMessageReceivedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMessageRead(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(messageReadPart, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, messages, joinPoint};
            aspect.around(new MessageReadClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMessageDelivered(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(messageDeliveredPart, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, messages, joinPoint};
            aspect.around(new MessageDeliveredClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMessageRecalled(List<IMMessage> messages) {
        try {
            JoinPoint joinPoint = Factory.makeJP(messageRecalledPart, this, this, messages);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, messages, joinPoint};
            aspect.around(new MessageRecalledClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMessageChanged(IMMessage message, Object change) {
        try {
            // The two-argument makeJP records both the message and the change as the join point's
            // args.
            JoinPoint joinPoint = Factory.makeJP(messageChangedPart, this, this, message, change);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Four slots: MessageChangedClosure reads the change at index 2 as an uncast Object
            // and the join point at index 3.
            Object[] args = {this, message, change, joinPoint};
            aspect.around(new MessageChangedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original method bodies, run by the aspect's around advice through the closures.
    static final void notifyMessageChanged(DefaultIMMessageListener listener, IMMessage message, Object change, JoinPoint joinPoint) {}

    /**
     * These are static, so a closure can call them without an instance. The listener arrives as
     * the first parameter and the join point as the last.
     */
    static final void notifyMessageReceived(DefaultIMMessageListener listener, List messages, JoinPoint joinPoint) {}

    static final void notifyCmdMessageReceived(DefaultIMMessageListener listener, List messages, JoinPoint joinPoint) {}

    static final void notifyMessageRead(DefaultIMMessageListener listener, List messages, JoinPoint joinPoint) {}

    static final void notifyMessageDelivered(DefaultIMMessageListener listener, List messages, JoinPoint joinPoint) {}

    static final void notifyMessageRecalled(DefaultIMMessageListener listener, List messages, JoinPoint joinPoint) {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the throwable is thrown as is,
        // checked or not. The declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
