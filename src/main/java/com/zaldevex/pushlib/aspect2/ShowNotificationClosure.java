/*
 * Lets the trace aspect's around advice run DefaultReceiver's notification building with the saved
 * receiver, context and record.
 */
package com.zaldevex.pushlib.aspect2;

import android.content.Context;

import com.zaldevex.pushlib.bean.PushRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowNotificationClosure extends AroundClosure {
    public ShowNotificationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Reads the array given to the constructor; the run argument is not used, and the indexes
        // follow showNotification's array.
        DefaultReceiver.buildNotification((DefaultReceiver) state2[0], (Context) state2[1], (PushRecord) state2[2], (JoinPoint) state2[3]);
        return null;
    }
}
