/*
 * Lets around advice proceed into MessageAdapter.createFromInflater with the inflater, parent,
 * flag, int and join point held in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InflaterCreateInvoker extends AroundClosure {
    public InflaterCreateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The primitive slots 2 and 3 are unboxed, and the result is returned as is.
        return MessageAdapter.createFromInflater((LayoutInflater) this.state[0], (ViewGroup) this.state[1], Conversions.booleanValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
    }
}
