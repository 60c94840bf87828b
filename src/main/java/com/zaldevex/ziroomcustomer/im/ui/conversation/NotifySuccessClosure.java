/*
 * Closure for the around advice on notifySuccess. Its run method casts callback, CardContent and
 * join point from slots 0 to 2 and calls LinkTextMaker.invokeOnSuccess.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.bean.CardContent;

public class NotifySuccessClosure extends org.aspectj.runtime.internal.AroundClosure {
    public NotifySuccessClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        LinkTextMaker.invokeOnSuccess(((LinkTextMaker.LinkTextCallback) state[0]), ((CardContent) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
