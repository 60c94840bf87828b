/*
 * Routes push messages to handlers by subject through a static map from PushSubject to a list of
 * MessageHandlers, filled by resisterReceiver, reduced by unResisterReceiver and read by
 * dispatchMessage and isReceiverResistered. The registering, removing and dispatching entry points
 * each build a JoinPoint and a closure for TraceAspect.around, whose run reaches the static method
 * holding the logic. Every access to the map happens under the PushRouter class lock. Dispatch
 * copies a subject's handlers under that lock, then posts one HandleRunnable per handler through
 * ThreadUtil.handlePost, and each runnable again passes through TraceAspect before calling
 * handleMessage.
 */
package com.zaldevex.pushlib.manager;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.callback.MessageHandler;
import com.zaldevex.pushlib.core.PushSubject;
import com.zaldevex.pushlib.threading.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class PushRouter {

    /**
     * Descriptions of the three traced static methods, set by the static initialiser; as the
     * methods are static, their join points carry null this and target.
     */
    private static JoinPoint.StaticPart resisterReceiverPart;
    private static JoinPoint.StaticPart unResisterReceiverPart;
    private static JoinPoint.StaticPart dispatchMessagePart;

    /**
     * PushRouter 静态方法 根据 {@link com.zaldevex.pushlib.core.PushSubject}不同分发message 到不同
     * {@link com.zaldevex.pushlib.callback.MessageHandler}上
     * handler 需要注册到PushRouter中(一个Subject可以有多个handler去处理)
     * <p>
     * <pre>
     *         HashMap<PushSubject, ArrayList<MessageHandler>> receiversBySubject
     * </pre>
     */

    private static HashMap<PushSubject, ArrayList<MessageHandler>> receiversBySubject = new HashMap<>();

    static {
        initStaticParts();
    }

    // Describes the traced methods for the join points handed to the aspect
    private static void initStaticParts() {
        Factory factory = new Factory("PushRouter.java", PushRouter.class);
        resisterReceiverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "resisterReceiver", "com.zaldevex.pushlib.manager.PushRouter",
                "com.zaldevex.pushlib.constant.Subject:com.zaldevex.pushlib.interfacz.IRouter", "subject:router", "",
                "void"), 31);
        unResisterReceiverPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "unResisterReceiver", "com.zaldevex.pushlib.manager.PushRouter",
                "com.zaldevex.pushlib.constant.Subject:com.zaldevex.pushlib.interfacz.IRouter", "subject:router", "",
                "void"), 50);
        dispatchMessagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "dispatchMessage", "com.zaldevex.pushlib.manager.PushRouter",
                "android.content.Context:com.zaldevex.pushlib.constant.Subject:com.zaldevex.pushlib.bean.ZMessage",
                "context:subject:zMessage", "", "void"), 81);
    }

    //注册路由
    static final void addReceiver(PushSubject subject, MessageHandler receiver, JoinPoint point) {
        // Appends the handler to the subject's list, creating the list on first use; duplicates
        // are not checked, so registering one handler twice makes dispatch post it twice. A null
        // subject is a valid HashMap key and gets its own list.
        synchronized (PushRouter.class) {
            ArrayList<MessageHandler> receivers = receiversBySubject.get(subject);
            if (receivers == null) {
                receivers = new ArrayList<>();
                receivers.add(receiver);
            } else {
                receivers.add(receiver);
            }
            receiversBySubject.put(subject, receivers);
        }
    }

    public static void resisterReceiver(PushSubject subject, MessageHandler receiver) {
        try {
            JoinPoint point = Factory.makeJP(resisterReceiverPart, null, null, subject, receiver);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {subject, receiver, point};
            aspect.around(new AddReceiverClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //移除路由
    static final void removeReceiver(PushSubject subject, MessageHandler receiver, JoinPoint point) {
        // ArrayList.remove(Object) drops only the first equal entry, so a handler added twice
        // needs two unregister calls; an unknown subject or handler only logs an error.
        synchronized (PushRouter.class) {
            ArrayList<MessageHandler> receivers = receiversBySubject.get(subject);
            if (receivers != null && receivers.contains(receiver)) {
                receivers.remove(receiver);
                receiversBySubject.put(subject, receivers);
            } else {
                Logger.e("要注销的Router未注册");
            }
        }
    }

    public static void unResisterReceiver(PushSubject subject, MessageHandler receiver) {
        try {
            JoinPoint point = Factory.makeJP(unResisterReceiverPart, null, null, subject, receiver);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {subject, receiver, point};
            aspect.around(new RemoveReceiverClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * 判断一个路由是否注册
     */
    public static boolean isReceiverResistered(MessageHandler receiver) {

        // Searches every subject's list, so true means the handler is registered under at least
        // one subject; a null handler or an empty map gives false. Unlike the other public
        // methods, this one does not pass through TraceAspect.
        synchronized (PushRouter.class) {
            if (receiver == null || receiversBySubject == null || receiversBySubject.isEmpty()) {
                return false;
            }
            for (PushSubject subject : receiversBySubject.keySet()) {
                ArrayList<MessageHandler> receivers = receiversBySubject.get(subject);
                if (receivers.contains(receiver)) {
                    return true;
                }
            }
            return false;
        }
    }

    static final void deliverMessage(Context context, PushSubject subject, ZMessage zMessage, JoinPoint point) {
        // Handlers are copied into this local list while the lock is held and posted after it is
        // released, so other threads can register or unregister during the loop without disturbing
        // it; changes made after the copy do not affect this message.
        ArrayList<MessageHandler> handlers = new ArrayList<>();
        synchronized (PushRouter.class) {
            if (receiversBySubject.get(subject) != null && receiversBySubject.get(subject).size() > 0) {
                handlers.addAll(receiversBySubject.get(subject));
                Logger.e("收到主题为： " + subject + " 的 message");
            }
        }
        // An unknown subject, or one whose list was emptied by removal, leaves the copy empty, and
        // the message is logged as dropped without reaching any handler.
        if (handlers.size() != 0) {
            for (int i = 0; i < handlers.size(); i++) {
                // One runnable per copied entry, all sharing the same context and message; for
                // example, two handlers on a subject yield two posts.
                ThreadUtil.handlePost(new HandleRunnable(context, zMessage, handlers.get(i)));

            }
        } else {
            Logger.e("该主题无订阅方,被丢弃！");
        }
    }

    /**
     * The arguments go to the join point as an array in the same order as closure state slots 0 to
     * 2.
     */
    public static void dispatchMessage(Context context, PushSubject subject, ZMessage zMessage) {
        try {
            JoinPoint point = Factory.makeJP(dispatchMessagePart, null, null, new Object[]{context, subject, zMessage});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, subject, zMessage, point};
            aspect.around(new DeliverMessageClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Carries one message to one handler so the call runs wherever ThreadUtil.handlePost runs it;
     * its three fields are final and set once in the constructor.
     */
    static class HandleRunnable implements Runnable {
        private static JoinPoint.StaticPart runPart = null;
        private final Context context;
        private final ZMessage message;
        private final MessageHandler receiver;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("PushRouter.java", HandleRunnable.class);
            runPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "run", "com.zaldevex.pushlib.manager.PushRouter$HandleRunnable", "", "", "",
                    "void"), 111);
        }


        public HandleRunnable(Context context, ZMessage message, MessageHandler receiver) {
            this.context = context;
            this.message = message;
            this.receiver = receiver;
        }

        /**
         * Reached only through HandleRunnableClosure when TraceAspect proceeds; an exception from
         * handleMessage travels back up through run.
         */
        static final void deliverToHandler(HandleRunnable runnable, JoinPoint point) {
            runnable.receiver.handleMessage(runnable.context, runnable.message);
        }

        @Override
        public void run() {
            try {
                // This runnable is both this and target of the join point, so TraceAspect can tell
                // which delivery it is wrapping.
                JoinPoint point = Factory.makeJP(runPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, point};
                aspect.around(new HandleRunnableClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
