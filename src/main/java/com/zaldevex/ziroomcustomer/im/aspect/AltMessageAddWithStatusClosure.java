/*
 * An around-advice closure that replays MessageCallbackAltImpl.addWithStatus from five captured
 * slots: callback, int value, string, message and join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AltMessageAddWithStatusClosure extends AroundClosure {
    public AltMessageAddWithStatusClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int travels boxed in the Object array, so Conversions.intValue unboxes it before the
        // call.
        MessageCallbackAltImpl.addWithStatus((MessageCallbackAltImpl) state[0], Conversions.intValue(state[1]), (String) state[2], (IMMessage) state[3], (JoinPoint) state[4]);
        return null;
    }
}
