/*
 * Closure whose run takes the PictureNetAdapter, a ViewGroup, a boxed int and the join point from
 * state slots 0 to 3. It unboxes the int and returns what PictureNetAdapter.createViewHolder gives
 * for them.
 */
package com.zaldevex.android.manager.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PictureNetViewClosure extends AroundClosure {
    public PictureNetViewClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        PictureNetAdapter adapter = (PictureNetAdapter) state[0];
        ViewGroup viewGroup = (ViewGroup) state[1];
        int intValue = Conversions.intValue(state[2]);
        return PictureNetAdapter.createViewHolder(adapter, viewGroup, intValue, (JoinPoint) state[3]);
    }
}
