/*
 * Runs MessageAdapter$ViewHolder_ViewBinding.releaseViews on the binding captured in slot 0 with
 * the join point in slot 1 when around advice proceeds, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderViewBindingAdvice extends AroundClosure {
    public ViewHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$ViewHolder_ViewBinding.releaseViews((MessageAdapter$ViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
