/*
 * Lets the trace aspect's around advice run DefaultReceiver's message parsing with the saved
 * receiver, context and message.
 */
package com.zaldevex.pushlib.aspect2;

import android.content.Context;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleMessageClosure extends AroundClosure {
    public HandleMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Indexes follow the array built in handleMessage; reordering that array would break these
        // casts.
        DefaultReceiver.deliverMessage((DefaultReceiver) state2[0], (Context) state2[1], (ZMessage) state2[2], (JoinPoint) state2[3]);
        return null;
    }
}
