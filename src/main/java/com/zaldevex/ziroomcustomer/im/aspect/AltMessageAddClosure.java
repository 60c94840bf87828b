/*
 * An around-advice closure. On proceed, run forwards the captured callback, message and join point
 * to MessageCallbackAltImpl.add.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AltMessageAddClosure extends AroundClosure {
    public AltMessageAddClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageCallbackAltImpl.add((MessageCallbackAltImpl) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        // The advice gets null back, since add produces nothing.
        return null;
    }
}
