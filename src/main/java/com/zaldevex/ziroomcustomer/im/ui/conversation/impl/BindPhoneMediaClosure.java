/*
 * Lets around advice resume a phone status update by replaying the arguments captured in state, in
 * the order adapter, view holder, boolean flag, join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original phone status update of PhoneExtMessageAdapter.
public class BindPhoneMediaClosure extends AroundClosure{
    public BindPhoneMediaClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PhoneExtMessageAdapter.updatePhoneStatus((PhoneExtMessageAdapter) this.state[0]
                ,(PhoneExtMessageAdapter.PhoneMediaViewHolder) this.state[1]
                , Conversions.booleanValue(this.state[2])
                ,(JoinPoint) this.state[3]);
        // The wrapped update returns nothing, so run yields null.
        return null;
    }
}
