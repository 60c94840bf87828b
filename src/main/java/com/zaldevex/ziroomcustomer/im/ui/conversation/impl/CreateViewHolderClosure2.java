/*
 * Lets around advice resume view creation. run hands the captured adapter, parent ViewGroup,
 * unboxed int and join point to PhoneExtMessageAdapter.createView.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original view creation of PhoneExtMessageAdapter.
public class CreateViewHolderClosure2 extends AroundClosure{
    public CreateViewHolderClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unlike the void wrappers, the created view is returned unchanged as the value proceed
        // gives back to the advice.
        return PhoneExtMessageAdapter.createView((PhoneExtMessageAdapter)this.state[0]
                ,(ViewGroup)this.state[1]
                ,Conversions.intValue(this.state[2])
                ,(JoinPoint) this.state[3]);

    }
}
