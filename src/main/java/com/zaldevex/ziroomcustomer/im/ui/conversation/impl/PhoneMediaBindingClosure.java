package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original unbinding of the phone media view holder.
public class PhoneMediaBindingClosure extends AroundClosure{
    public PhoneMediaBindingClosure(Object[] args) {
        super(args);
    }

    /**
     * Slot 0 is the view binding whose bindings are cleared, and slot 1 its join point. The advice
     * always gets null.
     */
    @Override
    public Object run(Object[] args) {
        PhoneExtMessageAdapter$PhoneMediaViewHolder_ViewBinding.clearBindings((PhoneExtMessageAdapter$PhoneMediaViewHolder_ViewBinding) this.state[0]
                ,(JoinPoint) this.state[1]);
        return null;
    }
}
