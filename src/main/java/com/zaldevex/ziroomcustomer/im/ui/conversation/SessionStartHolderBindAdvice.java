/*
 * Lets around advice proceed into MessageAdapter.bindSessionStartHolder_aroundBody, passing the
 * adapter, session start view holder, an int and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionStartHolderBindAdvice extends AroundClosure {
    public SessionStartHolderBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 2: a boxed 3 yields 3, and a null yields 0.
        MessageAdapter.bindSessionStartHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.SessionStartViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
