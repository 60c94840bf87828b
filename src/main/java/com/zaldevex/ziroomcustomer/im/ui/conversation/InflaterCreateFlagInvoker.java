/*
 * Lets around advice proceed into MessageAdapter.createFromInflaterWithFlag, rebuilding its
 * inflater, parent, two flags and an int from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InflaterCreateFlagInvoker extends AroundClosure {
    public InflaterCreateFlagInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order is inflater, parent, flag, int, flag, join point; the result is passed back
        // unchanged.
        return MessageAdapter.createFromInflaterWithFlag((LayoutInflater) this.state[0], (ViewGroup) this.state[1], Conversions.booleanValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.booleanValue(this.state[4]), (JoinPoint) this.state[5]);
    }
}
