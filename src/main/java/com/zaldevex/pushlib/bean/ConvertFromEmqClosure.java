/*
 * Carries the EMQ conversion's arguments; run casts indices 0 to 3 to message, topic, raw text and
 * join point, calls ZMessage.applyEmqMessage and returns null.
 */
package com.zaldevex.pushlib.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertFromEmqClosure extends AroundClosure {
    public ConvertFromEmqClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        ZMessage.applyEmqMessage((ZMessage) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
