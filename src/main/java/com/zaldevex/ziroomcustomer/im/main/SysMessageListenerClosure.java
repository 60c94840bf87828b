/*
 * Closure the aspect runs to perform IMRegistrar.appendSysMessageListener, unpacking registrar,
 * listener and join point in the order addSysMessageListener stored them; run ignores args and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SysMessageListenerClosure extends AroundClosure {
    public SysMessageListenerClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMRegistrar.appendSysMessageListener((IMRegistrar) state[0], (SysMessageListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
