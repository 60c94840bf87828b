/*
 * Lets around advice resume the lookup of the unselected text background. run calls
 * DefaultChatEventListener.adviseUnSelectTextBackground with the captured listener and join point,
 * then boxes the int it returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for the unselected text background of DefaultChatEventListener.
public class GetIntClosure extends AroundClosure{

    public GetIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(DefaultChatEventListener.adviseUnSelectTextBackground((DefaultChatEventListener)this.state[0],
                (JoinPoint) this.state[1]));
    }
}
