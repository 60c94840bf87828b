/*
 * Lets around advice resume view holder binding by calling PhoneExtMessageAdapter.bindViewHolder
 * with the arguments captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original view holder binding of PhoneExtMessageAdapter.
public class BindViewHolderClosure extends AroundClosure{

    public BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is not read. State must hold the adapter, the view holder, a boxed
        // int and the join point in that order, or the casts throw ClassCastException.
        PhoneExtMessageAdapter.bindViewHolder((PhoneExtMessageAdapter)this.state[0]
                ,(MessageAdapter.ViewHolder) this.state[1]
                ,Conversions.intValue(this.state[2])
                ,(JoinPoint) this.state[3]);
        return null;
    }
}
