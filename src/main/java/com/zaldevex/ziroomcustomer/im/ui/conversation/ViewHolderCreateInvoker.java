/*
 * Replays MessageAdapter.createViewHolder when around advice proceeds, returning the created
 * holder as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderCreateInvoker extends AroundClosure {
    public ViewHolderCreateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 is the parent ViewGroup and slot 2 the boxed int, unboxed here.
        return MessageAdapter.createViewHolder((MessageAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
