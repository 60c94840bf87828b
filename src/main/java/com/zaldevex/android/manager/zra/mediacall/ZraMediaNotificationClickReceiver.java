/*
 * Receives the broadcast sent when the media call notification is tapped. onReceive builds a join
 * point recording the context and intent, then gives TraceAspect's around advice a closure. When
 * the advice proceeds, performOnReceive forwards the receiver, context and intent to
 * VdsAgent.onBroadcastReceiver. The shown code reads none of the intent's extras.
 */
package com.zaldevex.android.manager.zra.mediacall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZraMediaNotificationClickReceiver extends BroadcastReceiver {
    /**
     * The static block fills this through preClinit when the class loads, before Android can call
     * onReceive.
     */
    private static JoinPoint.StaticPart onReceiveStaticPart = null;

    private static void preClinit() {
        Factory factory = new Factory("ZraMediaNotificationClickReceiver.java", ZraMediaNotificationClickReceiver.class);
        onReceiveStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.zaldevex.android.manager.zra.mediacall.ZraMediaNotificationClickReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 0);
    }

    // Body of onReceive, run through the aspect's around advice.
    static final void performOnReceive(ZraMediaNotificationClickReceiver receiver, Context context, Intent intent, JoinPoint joinPoint) {
        VdsAgent.onBroadcastReceiver(receiver, context, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReceiveStaticPart, this, this, context, intent);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, intent, joinPoint};
            // The slot order is receiver, context, intent, join point, matching what
            // ReceiverOnReceiveClosure unpacks. Failures from the advice are rethrown unchanged.
            aspect.around(new ReceiverOnReceiveClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        preClinit();
    }
}
