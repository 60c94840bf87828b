/*
 * Replays an intercepted onError call of the send callback into ZraImUtilSendExtMsg$1.afterError,
 * reading the callback, code, error text, message and join point from the stored state.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the woven onError body of the send callback.
public class ListenerErrorClosure extends AroundClosure {
    public ListenerErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The error code was boxed by onError, so Conversions.intValue restores the int before the
        // call.
        ZraImUtilSendExtMsg$1.afterError((ZraImUtilSendExtMsg$1) state [0], Conversions.intValue(state [1]), (String) state [2], (IMMessage) state [3], (JoinPoint) state [4]);
        return null;
    }
}
