/*
 * Lets around advice resume the lookup of the unselected text color. run calls
 * DefaultChatEventListener.adviseUnSelectTextColor with the listener and join point from state,
 * then boxes its int result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for the unselected text color of DefaultChatEventListener.
public class GetIntObjectClosure extends AroundClosure{
    public GetIntObjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(DefaultChatEventListener.adviseUnSelectTextColor((DefaultChatEventListener)this.state[0],
                (JoinPoint) this.state[1]));
    }
}
