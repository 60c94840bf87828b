/*
 * Closure for an AspectJ around advice. Its run method passes two Strings and two ints, unboxed
 * with Conversions.intValue from slots 3 and 4, plus the join point to MessageAdapter$2.openLink.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class MessageAdapter2Closure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapter2Closure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$2.openLink(((MessageAdapter$2) state[0]), ((String) state[1]), ((String) state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), ((JoinPoint) state[5]));
        return null;
    }
}
