/*
 * Lets around advice resume the lookup of the selected text color. run passes the captured
 * listener and join point to DefaultChatEventListener.adviseSelectTextColor and boxes the int it
 * returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for the selected text color of DefaultChatEventListener.
public class GetIntSecondClosure extends AroundClosure{
    public GetIntSecondClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(DefaultChatEventListener.adviseSelectTextColor((DefaultChatEventListener)this.state[0],
                (JoinPoint) this.state[1]));

    }
}
