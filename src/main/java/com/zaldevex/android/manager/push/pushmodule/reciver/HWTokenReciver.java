/*
 * Receives broadcasts without doing the work in onReceive itself: onReceive builds a join point
 * from the static descriptor, wraps itself, the context and the intent in a ReceiveClosure, and
 * hands that to TraceAspect's around advice, which reaches handleReceive by proceeding. The
 * descriptor is made once in the static initializer, before any broadcast arrives.
 */
package com.zaldevex.android.manager.push.pushmodule.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HWTokenReciver extends BroadcastReceiver {
    private static JoinPoint.StaticPart receivePart = null;

    static {
        initStaticParts();
    }

    // Join point descriptor handed to the aspect's around advice
    private static void initStaticParts() {
        Factory factory;
        // Describes onReceive as a public method execution with its parameter types and names, for
        // the advice to read from the join point.
        receivePart = (factory = new Factory("HWTokenReciver.java", HWTokenReciver.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.zaldevex.android.manager.push.pushmodule.reciver.HWTokenReciver",
                "android.content.Context:android.content.Intent", "context:intent", "", "void"), 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(receivePart, this, this, context, intent);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, context, intent, point};
            aspect.around((new ReceiveClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleReceive(HWTokenReciver receiver, Context context, Intent intent, JoinPoint point) {
        // VdsAgent is given the receiver, context and intent before the action is checked.
        VdsAgent.onBroadcastReceiver(receiver, context, intent);
        if (intent.getAction().equals("com.push.huawei.clientId")) {
            intent.getStringExtra("clientId");
        }

    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
