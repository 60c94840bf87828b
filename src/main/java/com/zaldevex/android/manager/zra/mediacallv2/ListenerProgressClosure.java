/*
 * Replays an intercepted onProgress call of the send callback into
 * ZraImUtilSendExtMsg$1.afterProgress once the tracing aspect proceeds.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the woven onProgress body of the send callback.
public class ListenerProgressClosure extends AroundClosure {
    public ListenerProgressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order matches the array built in onProgress: callback, boxed code, text, message,
        // join point.
        ZraImUtilSendExtMsg$1.afterProgress((ZraImUtilSendExtMsg$1) state [0], Conversions.intValue(state [1]), (String) state [2], (IMMessage) state [3], (JoinPoint) state [4]);
        return null;
    }
}
