/*
 * Closure the aspect runs to perform IMRegistrar.appendIMMessageStatusCallBack, unpacking
 * registrar, callback and join point from state in the order addIMMessageStatusCallBack stored
 * them; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageStatusCallBackClosure extends AroundClosure {
    public IMMessageStatusCallBackClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRegistrar.appendIMMessageStatusCallBack((IMRegistrar) state[0], (MessageStatusListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
