/*
 * Lets the trace aspect's around advice run MQReceiver's singleton creation with the saved context
 * and hands back the receiver.
 */
package com.zaldevex.pushlib.aspect2;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MQGetInstanceClosure extends AroundClosure {
    public MQGetInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        MQReceiver ret = MQReceiver.initInstance((Context) state2[0], (JoinPoint) state2[1]);
        // This value becomes the result of getInstance.
        return ret;
    }
}
