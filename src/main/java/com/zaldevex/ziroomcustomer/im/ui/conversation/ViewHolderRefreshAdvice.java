/*
 * Runs MessageAdapter.refreshViewHolder_aroundBody with the adapter, view holder and join point
 * from state slots 0 to 2 when around advice proceeds, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderRefreshAdvice extends AroundClosure {
    public ViewHolderRefreshAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.refreshViewHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.ViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
