/*
 * Proceeds into MessageAdapter.bindLinkTextHolder_aroundBody using the captured adapter, link text
 * view holder, boolean and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LinkHolderBindAdvice extends AroundClosure {
    public LinkHolderBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue turns a null slot 2 into false and throws on anything other
        // than a Boolean.
        MessageAdapter.bindLinkTextHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.LinkTextViewHolder) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
