/*
 * Proceeds into MessageAdapter.updateViewHolder_aroundBody with the adapter in slot 0, the view
 * holder in slot 1 and the join point in slot 2, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderUpdateAdvice extends AroundClosure {
    public ViewHolderUpdateAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.updateViewHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
