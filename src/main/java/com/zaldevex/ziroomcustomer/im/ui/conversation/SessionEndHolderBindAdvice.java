/*
 * Proceeds into MessageAdapter.bindSessionEndHolder_aroundBody with the adapter, session end view
 * holder and join point stored in state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionEndHolderBindAdvice extends AroundClosure {
    public SessionEndHolderBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.bindSessionEndHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.SessionEndViewHolder) state[1], (JoinPoint) state[2]);
        // The target is void, so null is returned.
        return null;
    }
}
