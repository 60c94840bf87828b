package com.zaldevex.android.manager.view.recyclerview;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target for BaseAdapter.getLayoutIdAroundBody: adapter, parent, boxed view type, join point; returns the layout id boxed.
 */
public class LayoutIdClosure extends AroundClosure {
    public LayoutIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(BaseAdapter.getLayoutIdAroundBody((BaseAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
