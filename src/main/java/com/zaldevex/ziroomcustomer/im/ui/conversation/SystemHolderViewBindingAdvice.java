/*
 * Runs MessageAdapter$SystemViewHolder_ViewBinding.releaseViews with the captured binding and join
 * point when around advice proceeds, returning null for the void call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemHolderViewBindingAdvice extends AroundClosure {
    public SystemHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$SystemViewHolder_ViewBinding.releaseViews((MessageAdapter$SystemViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
