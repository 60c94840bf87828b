/*
 * Around-advice closure that completes ViewHolder creation. run returns what ViewHolder.createBody
 * builds from the context, parent view group, int and join point held in state.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.content.Context;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderCreateClosure extends AroundClosure {
    public ViewHolderCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0 to 3 must match the caller's packing order; index 2 is unboxed with
        // Conversions.
        return ViewHolder.createBody((Context) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
