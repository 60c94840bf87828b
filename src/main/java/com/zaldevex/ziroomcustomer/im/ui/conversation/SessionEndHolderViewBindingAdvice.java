/*
 * Closure run when advice proceeds: it calls
 * MessageAdapter$SessionEndViewHolder_ViewBinding.releaseViews with the captured binding and join
 * point, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionEndHolderViewBindingAdvice extends AroundClosure {
    public SessionEndHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects exactly this order, with the binding at 0 and the JoinPoint at 1.
        MessageAdapter$SessionEndViewHolder_ViewBinding.releaseViews((MessageAdapter$SessionEndViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
