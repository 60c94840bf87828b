/*
 * Around-closure that forwards its seven stored arguments to ZaldevexMqttClient.setup and returns
 * null.
 */
package com.zaldevex.pushlib.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.pushlib.callback.PushStatusListener;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitAdvice extends AroundClosure {

    public InitAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        // State order must be client, Context, two Strings, boxed boolean, PushStatusListener,
        // JoinPoint; any other order fails a cast.
        ZaldevexMqttClient.setup((ZaldevexMqttClient)state[0], (Context)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (PushStatusListener)state[5], (JoinPoint)state[6]);
        return null;
    }
}
