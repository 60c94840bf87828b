/*
 * Closure for the around advice on notifyFail. Its run method casts callback, Exception and join
 * point from slots 0 to 2 and calls LinkTextMaker.invokeOnFail.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class NotifyFailClosure extends org.aspectj.runtime.internal.AroundClosure {
    public NotifyFailClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        LinkTextMaker.invokeOnFail(((LinkTextMaker.LinkTextCallback) state[0]), ((Exception) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
