/*
 * Closure for an AspectJ around advice. Its run method passes two Strings and two ints, unboxed
 * from slots 3 and 4, plus the join point in slot 5 to MessageAdapter$3.callPhone.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter3Closure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter3Closure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$3.callPhone(((MessageAdapter$3) state[0]), ((String) state[1]), ((String) state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), ((JoinPoint) state[5]));
        return null;
    }
}
