/*
 * Lets around advice resume the lookup of the selected text background. The listener and join
 * point come from state, and the int returned by
 * DefaultChatEventListener.adviseSelectTextBackground is boxed for the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for the selected text background of DefaultChatEventListener.
public class GetIntMessageClosure extends AroundClosure{
    public GetIntMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(DefaultChatEventListener.adviseSelectTextBackground((DefaultChatEventListener)this.state[0],
                (JoinPoint) this.state[1]));
    }
}
