/*
 * Lets around advice resume view holder creation by replaying five captured values: the adapter,
 * the parent ViewGroup, a boxed int, an already built View and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original view holder creation of PhoneExtMessageAdapter.
public class CreateViewHolderWithViewClosure extends AroundClosure{
    public CreateViewHolderWithViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The holder returned by createViewHolder passes straight back to the advice as the
        // proceed result.
        return PhoneExtMessageAdapter.createViewHolder((PhoneExtMessageAdapter)this.state[0]
                ,(ViewGroup) this.state[1]
                ,Conversions.intValue(this.state[2])
                ,(View)this.state[3]
                ,(JoinPoint) this.state[4]);
    }
}
