/*
 * Closure that passes the captured state {List, JoinPoint} to
 * IMConversationServer.adviceSortConversationMsgTime and returns its result to the advice; run's
 * own args are ignored.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveListClosure extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMConversationServer.adviceSortConversationMsgTime((List)state[0], (JoinPoint)state[1]);
    }

    public SaveListClosure(Object[] args) {
        super(args);
    }
}
