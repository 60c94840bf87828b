/*
 * Lets around advice resume a keyboard visibility change by passing the captured listener, the
 * unboxed visibility flag and the join point to
 * DefaultChatEventListener.adviseKeyboardVisibleChanged. The handler is void, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for keyboard visibility changes.
public class BooleanStateClosure extends AroundClosure{
    public BooleanStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DefaultChatEventListener.adviseKeyboardVisibleChanged((DefaultChatEventListener)this.state[0]
                ,Conversions.booleanValue(this.state[1])
                ,(JoinPoint) this.state[2]);
        return null;
    }
}
