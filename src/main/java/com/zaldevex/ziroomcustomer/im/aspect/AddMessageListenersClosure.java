/*
 * Around-advice closure for the list overload of addMessageStatusListener: run ignores its args,
 * hands the captured {proxy, List, JoinPoint} state to addMessageStatusListenersInternal and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMessageListenersClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMListenerServerProxy.addMessageStatusListenersInternal((IMListenerServerProxy)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }

    public AddMessageListenersClosure(Object[] args) {
        super(args);
    }
}
