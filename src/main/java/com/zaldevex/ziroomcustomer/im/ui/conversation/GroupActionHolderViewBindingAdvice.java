/*
 * Around-advice closure whose run calls
 * MessageAdapter$GroupActionViewHolder_ViewBinding.releaseViews with the binding from slot 0 and
 * the join point from slot 1, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupActionHolderViewBindingAdvice extends AroundClosure {
    public GroupActionHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Needs a two-slot state array in that order.
        MessageAdapter$GroupActionViewHolder_ViewBinding.releaseViews((MessageAdapter$GroupActionViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
