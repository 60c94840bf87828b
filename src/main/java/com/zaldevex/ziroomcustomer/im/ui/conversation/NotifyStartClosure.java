/*
 * Closure for the around advice on notifyStart. Its run method casts the callback and join point
 * from slots 0 and 1 and calls LinkTextMaker.invokeOnStart.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class NotifyStartClosure extends org.aspectj.runtime.internal.AroundClosure {
    public NotifyStartClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        LinkTextMaker.invokeOnStart(((LinkTextMaker.LinkTextCallback) state[0]), ((JoinPoint) state[1]));
        return null;
    }
}
