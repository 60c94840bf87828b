/*
 * Runs MessageAdapter$MapViewHolder_ViewBinding.releaseViews on the captured binding in slot 0
 * with the join point in slot 1 when around advice proceeds, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapHolderViewBindingAdvice extends AroundClosure {
    public MapHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$MapViewHolder_ViewBinding.releaseViews((MessageAdapter$MapViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
