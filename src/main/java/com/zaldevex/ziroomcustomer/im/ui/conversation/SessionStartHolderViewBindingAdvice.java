/*
 * Runs MessageAdapter$SessionStartViewHolder_ViewBinding.releaseViews on the binding in state slot
 * 0 with the join point in slot 1 when around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionStartHolderViewBindingAdvice extends AroundClosure {
    public SessionStartHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$SessionStartViewHolder_ViewBinding.releaseViews((MessageAdapter$SessionStartViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        // There is nothing to return from a void target.
        return null;
    }
}
