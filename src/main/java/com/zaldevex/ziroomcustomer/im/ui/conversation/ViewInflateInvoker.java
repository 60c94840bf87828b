/*
 * Lets around advice proceed into MessageAdapter.inflateView, rebuilding the adapter, inflater,
 * parent, int and flag from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewInflateInvoker extends AroundClosure {
    public ViewInflateInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The int in slot 3 and the boolean in slot 4 are unboxed; the inflated result is returned
        // unchanged.
        return MessageAdapter.inflateView((MessageAdapter) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], Conversions.intValue(this.state[3]), Conversions.booleanValue(this.state[4]), (JoinPoint) this.state[5]);
    }
}
