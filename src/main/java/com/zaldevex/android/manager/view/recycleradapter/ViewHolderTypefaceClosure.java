/*
 * Around-advice closure for a ViewHolder call that takes a Typeface and an int array. run forwards
 * to ViewHolder.typefaceBody.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.graphics.Typeface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderTypefaceClosure extends AroundClosure {
    public ViewHolderTypefaceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots need no unboxing: the holder, typeface, int array and join point are cast straight
        // from state.
        return ViewHolder.typefaceBody((ViewHolder) state[0], (Typeface) state[1], (int[]) state[2], (JoinPoint) state[3]);
    }
}
