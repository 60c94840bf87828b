/*
 * Around closure that calls ChatUrlSpan.describeContentsBody with the stored span and join point,
 * and boxes the int result with Conversions.intObject, since run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatUrlSpanTypeIdClosure extends AroundClosure {
    public ChatUrlSpanTypeIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ChatUrlSpan.describeContentsBody((ChatUrlSpan) state[0], (JoinPoint) state[1]));
    }
}
