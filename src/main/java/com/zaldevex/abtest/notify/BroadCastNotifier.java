/*
 * Reports whether a data operation succeeded or failed by sending an in-process broadcast with the
 * action abtest_action_notify_success or abtest_action_notify_failed. Each notify method packs
 * itself and a join point into a closure and passes it to TraceAspect's around advice. When the
 * advice proceeds, the closure's run calls the matching static send method. The join point
 * descriptors are filled once in the class initializer, so they exist before any notify call. A
 * null context makes both notifications do nothing.
 */
package com.zaldevex.abtest.notify;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class BroadCastNotifier implements DataNotifier {
    /**
     * May be null, in which case both send methods skip the broadcast.
     */
    private final Context context;
    /**
     * Filled by the static initializer; makeJP needs these descriptors before the first notify
     * call.
     */
    private static JoinPoint.StaticPart successJoinPoint = null;
    private static JoinPoint.StaticPart failureJoinPoint = null;

    public BroadCastNotifier(Context context) {

        this.context = context;
    }

    @Override
    public void notifyDataSuccess() {
        // The body runs through the aspect's around advice
        try {
            // state[0] is this and state[1] the join point, the order NotifySuccessClosure reads
            // them in.
            NotifySuccessClosure closure = new NotifySuccessClosure(new Object[]{this, Factory.makeJP(successJoinPoint, this, this)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw only satisfies the compiler; checked exceptions
            // from the advice pass out unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void notifyDataFailed() {
        // The body runs through the aspect's around advice
        try {
            // Same layout as the success path, read by NotifyFailedClosure.
            NotifyFailedClosure closure = new NotifyFailedClosure(new Object[]{this, Factory.makeJP(failureJoinPoint, this, this)});
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds one method-execution descriptor per notify method; the static block runs this before
     * any instance exists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BroadCastNotify.java", BroadCastNotifier.class);
        successJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notifyDataSuccess", "com.zaldevex.abtest.notify.BroadCastNotify", "", "", "", "void"), 20);
        failureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notifyDataFailed", "com.zaldevex.abtest.notify.BroadCastNotify", "", "", "", "void"), 30);
    }

    static {
        initJoinPoints();
    }

    static final void sendSuccessBroadcast(BroadCastNotifier broadCastNotifier, JoinPoint joinPoint) {
        // Sends an Intent that carries only an action; LocalBroadcastManager delivers it inside
        // this process to receivers registered for that action.
        if (broadCastNotifier.context != null) {
            Intent intent = new Intent();
            intent.setAction("abtest_action_notify_success");
            LocalBroadcastManager.getInstance(broadCastNotifier.context).sendBroadcast(intent);
        }
    }

    /**
     * Failure counterpart of sendSuccessBroadcast, differing only in the action string.
     */
    static final void sendFailedBroadcast(BroadCastNotifier broadCastNotifier, JoinPoint joinPoint) {
        if (broadCastNotifier.context != null) {
            Intent intent = new Intent();
            intent.setAction("abtest_action_notify_failed");
            LocalBroadcastManager.getInstance(broadCastNotifier.context).sendBroadcast(intent);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
