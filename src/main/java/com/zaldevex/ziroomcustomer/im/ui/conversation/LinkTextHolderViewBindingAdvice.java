/*
 * Closure that runs MessageAdapter$LinkTextViewHolder_ViewBinding.releaseViews with the binding in
 * state slot 0 and the join point in slot 1 when advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LinkTextHolderViewBindingAdvice extends AroundClosure {
    public LinkTextHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$LinkTextViewHolder_ViewBinding.releaseViews((MessageAdapter$LinkTextViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        // The target is void, so the closure yields null.
        return null;
    }
}
