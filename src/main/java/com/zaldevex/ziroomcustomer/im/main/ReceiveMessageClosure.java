/*
 * Closure whose run calls IMToast.showToastAdvice with the IMToast, IMMessage and JoinPoint from
 * state slots 0 to 2, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiveMessageClosure extends AroundClosure {
    public ReceiveMessageClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.showToastAdvice((IMToast) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
        return null;
    }
}
