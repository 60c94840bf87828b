/*
 * Closure that onHeadClick hands to the aspect: run reads the adapter, view holder and join point
 * from state slots 0 to 2, calls headClickAdvice and returns null because that body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadClickClosure extends AroundClosure {
    public HeadClickClosure(Object[] arguments) {
        super(arguments);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        DefaultExtMessageAdapter.headClickAdvice((DefaultExtMessageAdapter) this.state[0], (MessageAdapter.ViewHolder) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
