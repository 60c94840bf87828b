/*
 * Lets the tracing aspect proceed into ZraImUtilSendExtMsg.sendExtMessage with the user id, boxed
 * type and content captured by sendExtMsg.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the woven body of sendExtMsg.
public class SendExtMsgClosure extends AroundClosure {
    public SendExtMsgClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The type was boxed by sendExtMsg and is unboxed here. The join point rides along in the
        // last slot.
        ZraImUtilSendExtMsg.sendExtMessage((String) state [0], Conversions.intValue(state [1]), (String) state [2], (JoinPoint) state [3]);
        return null;
    }
}
