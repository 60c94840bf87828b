/*
 * Replays an intercepted onSuccess call of the send callback into ZraImUtilSendExtMsg$1.logSuccess
 * once the tracing aspect proceeds.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven onSuccess body of the send callback.
public class ListenerSuccessClosure extends AroundClosure {
    public ListenerSuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the callback itself, slot 1 the delivered message and slot 2 the join point.
        ZraImUtilSendExtMsg$1.logSuccess((ZraImUtilSendExtMsg$1) state [0], (IMMessage) state [1], (JoinPoint) state [2]);
        return null;
    }
}
