package com.zaldevex.android.manager.view.recyclerview;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceed target for BaseAdapter.onCreateViewHolderAroundBody: adapter, parent, boxed view type, join point; returns the holder.
 */
public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseAdapter.onCreateViewHolderAroundBody((BaseAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
