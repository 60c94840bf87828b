/*
 * Routes listener registration and removal through ServiceAspect's around advice before each
 * listener reaches EMListenerImplAspect or the ChatManager2 singleton. Every public method builds
 * a JoinPoint from a static part prepared once in the static initializer, packs {this, argument,
 * point} into a state array and passes a closure over it to ServiceAspect.around. A closure such
 * as AddMessageListenerClosure then calls the matching static ...Internal method, which does the
 * real work, so the advice decides whether registration happens. The class has no instance fields;
 * the static parts are shared by all instances.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ServiceAspect;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.message.EMListenerImplAspect;
import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;
import com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMListenerServerProxy {
    /**
     * One static part per advised method, all set in the static initializer; the two
     * addMessageStatusListener overloads get separate parts.
     */
    private static JoinPoint.StaticPart addMessageListenerPart = null;
    private static JoinPoint.StaticPart removeMessageListenerPart = null;
    private static JoinPoint.StaticPart addConnectionListenerPart = null;
    private static JoinPoint.StaticPart addIMConnectionListenerPart = null;
    private static JoinPoint.StaticPart addMessageStatusListenerPart = null;
    private static JoinPoint.StaticPart addMessageStatusListenersPart = null;
    private static JoinPoint.StaticPart removeMessageStatusListenerPart = null;
    private static JoinPoint.StaticPart addIMStatusListenerPart = null;
    private static JoinPoint.StaticPart removeIMStatusListenerPart = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptions used by the around advice
    private static void initJoinPoints() {
        // Each signature names this proxy class as the declaring type, while the factory is given
        // the file name IMListenerServer.java; the advice sees these strings.
        Factory factory = new Factory("IMListenerServer.java", IMListenerServerProxy.class);
        addMessageListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addMessageListener", "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.chat.MessageListener", "messageListener", "", "void"), 28);
        removeMessageListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeMessageListener", "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.chat.MessageListener", "messageListener", "", "void"), 38);
        addConnectionListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addConnectionListener", "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.chat.ConnectionListener", "connectionListener", "", "void"), 48);
        addIMConnectionListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addIMConnectionListener",
                "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.chat.ConnectionListener", "connectionListener", "", "void"), 58);
        addMessageStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addMessageStatusListener",
                "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.message.MessageStatusListener", "messageCallBack", "", "void"),
                68);
        // Same method name as the part above but with java.util.List as the parameter type, so
        // advice can tell the list overload from the single-listener one only by the signature's
        // parameter types.
        addMessageStatusListenersPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addMessageStatusListener",
                "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy", "java.util.List", "messageCallBacks", "",
                "void"), 73);
        removeMessageStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeMessageStatusListener",
                "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.message.MessageStatusListener", "messageCallBack", "", "void"),
                87);
        addIMStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addIMStatusListener", "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener", "statisticsListener", "", "void"),
                92);
        removeIMStatusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeIMStatusListener", "com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy",
                "com.zaldevex.ziroomcustomer.im.chat.LoginFailureListener", "statisticsListener", "", "void"),
                97);
    }

    /**
     * Static, so the proxy comes in as an argument; neither proxy nor point is read here, and the
     * listener goes straight to EMListenerImplAspect.addMessageListener.
     */
    static final void addMessageListenerInternal(IMListenerServerProxy proxy, MessageListener messageListener, JoinPoint point) {
        EMListenerImplAspect.addMessageListener(messageListener);
    }

    /**
     * Builds the join point with this as both this and target, gets the ServiceAspect singleton,
     * packs {this, listener, point} in the order AddMessageListenerClosure unpacks it, and hands
     * the closure to around. Nothing is registered unless the advice runs the closure.
     */
    public void addMessageListener(MessageListener messageListener) {
        try {
            JoinPoint point = Factory.makeJP(addMessageListenerPart, this, this, messageListener);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, messageListener, point};
            // The value returned by around is discarded because this method is void.
            aspect.around(new AddMessageListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions from the advice propagate undeclared through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Mirror of the add path: removal goes to EMListenerImplAspect.removeMessageListener and is
     * reached through RemoveMessageListenerClosure.
     */
    static final void removeMessageListenerInternal(IMListenerServerProxy proxy, MessageListener messageListener, JoinPoint point) {
        EMListenerImplAspect.removeMessageListener(messageListener);
    }

    public void removeMessageListener(MessageListener messageListener) {
        try {
            JoinPoint point = Factory.makeJP(removeMessageListenerPart, this, this, messageListener);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, messageListener, point};
            // State order {this, listener, point} matches the casts in
            // RemoveMessageListenerClosure.run; reordering either side causes a ClassCastException
            // when the advice proceeds.
            aspect.around(new RemoveMessageListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards to EMListenerImplAspect.addConnectionListener, unlike
     * addIMConnectionListenerInternal, which calls addIMConnectionListener with the same listener
     * type.
     */
    static final void addConnectionListenerInternal(IMListenerServerProxy proxy, ConnectionListener connectionListener, JoinPoint point) {
        EMListenerImplAspect.addConnectionListener(connectionListener);
    }

    public void addConnectionListener(ConnectionListener connectionListener) {
        try {
            JoinPoint point = Factory.makeJP(addConnectionListenerPart, this, this, connectionListener);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, connectionListener, point};
            aspect.around(new AddConnectionListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same shape as the connection-listener path, but it calls addIMConnectionListener on
     * EMListenerImplAspect.
     */
    static final void addIMConnectionListenerInternal(IMListenerServerProxy proxy, ConnectionListener connectionListener, JoinPoint point) {
        EMListenerImplAspect.addIMConnectionListener(connectionListener);
    }

    public void addIMConnectionListener(ConnectionListener connectionListener) {
        try {
            JoinPoint point = Factory.makeJP(addIMConnectionListenerPart, this, this, connectionListener);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, connectionListener, point};
            aspect.around(new AddIMConnectionListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Status listeners go to the ChatManager2 singleton rather than to EMListenerImplAspect.
     */
    static final void addMessageStatusListenerInternal(IMListenerServerProxy proxy, MessageStatusListener messageCallBack, JoinPoint point) {
        ChatManager2.getInstance().addMessageStatusListener(messageCallBack);
    }

    public void addMessageStatusListener(MessageStatusListener messageCallBack) {
        try {
            JoinPoint point = Factory.makeJP(addMessageStatusListenerPart, this, this, messageCallBack);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, messageCallBack, point};
            aspect.around(new AddMessageStatusListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null or empty list registers nothing. Otherwise each element is passed to the public
     * single-listener addMessageStatusListener, so every element goes through the advice again:
     * for a list of two listeners, around runs three times, once for the list and once per
     * element.
     */
    static final void addMessageStatusListenersInternal(IMListenerServerProxy proxy, List messageCallBacks, JoinPoint point) {
        if (messageCallBacks != null && messageCallBacks.size() > 0) {
            // The raw list is cast to List<MessageStatusListener>; an element of another type
            // fails with ClassCastException in this loop, after the earlier elements have already
            // been passed on.
            for (MessageStatusListener messageCallBack : (List<MessageStatusListener>) messageCallBacks) {
                proxy.addMessageStatusListener(messageCallBack);
            }
        }
    }

    /**
     * List overload: the join point carries the whole list as one argument, and
     * AddMessageListenersClosure passes it to addMessageStatusListenersInternal.
     */
    public void addMessageStatusListener(List<MessageStatusListener> messageCallBacks) {
        try {
            JoinPoint point = Factory.makeJP(addMessageStatusListenersPart, this, this, messageCallBacks);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, messageCallBacks, point};
            aspect.around(new AddMessageListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removal goes to ChatManager2.removeMessageStatusListener; this class offers only the
     * single-listener form of removal.
     */
    static final void removeMessageStatusListenerInternal(IMListenerServerProxy proxy, MessageStatusListener messageCallBack, JoinPoint point) {
        ChatManager2.getInstance().removeMessageStatusListener(messageCallBack);
    }

    public void removeMessageStatusListener(MessageStatusListener messageCallBack) {
        try {
            JoinPoint point = Factory.makeJP(removeMessageStatusListenerPart, this, this, messageCallBack);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, messageCallBack, point};
            aspect.around(new RemoveMessageStatusListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes a LoginFailureListener and registers it with ChatManager2 as an IM status statistics
     * listener.
     */
    static final void addIMStatusListenerInternal(IMListenerServerProxy proxy, LoginFailureListener statisticsListener, JoinPoint point) {
        ChatManager2.getInstance().addIMStatusStatisticsListener(statisticsListener);
    }

    public void addIMStatusListener(LoginFailureListener  statisticsListener) {
        try {
            JoinPoint point = Factory.makeJP(addIMStatusListenerPart, this, this, statisticsListener);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, statisticsListener, point};
            // AddIMStatusListenerClosure reads state[1] as a LoginFailureListener, which matches
            // the order packed here.
            aspect.around(new AddIMStatusListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reverse of addIMStatusListenerInternal on the same ChatManager2 singleton, reached through
     * RemoveIMStatusListenerClosure.
     */
    static final void removeIMStatusListenerInternal(IMListenerServerProxy proxy, LoginFailureListener statisticsListener, JoinPoint point) {
        ChatManager2.getInstance().removeIMStatusStatisticsListener(statisticsListener);
    }

    public void removeIMStatusListener(LoginFailureListener  statisticsListener) {
        try {
            JoinPoint point = Factory.makeJP(removeIMStatusListenerPart, this, this, statisticsListener);
            ServiceAspect aspect = ServiceAspect.aspectOf();
            Object[] state = {this, statisticsListener, point};
            aspect.around(new RemoveIMStatusListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T has no runtime effect, so the original throwable is thrown as
        // is; T is inferred as RuntimeException at call sites, which lets callers write throw
        // rethrow(...) with no throws clause.
        throw (T) thrown;
    }
}
