/*
 * Wraps a createViewHolder call for an AspectJ around advice. run casts the stored adapter and
 * parent ViewGroup and unboxes the third slot with Conversions.intValue. It returns whatever
 * HireToolBoxAdapter.createViewHolder produces.
 */
package com.zaldevex.android.manager.main.service;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ToolBoxAdapterCreateHolderClosure extends AroundClosure {
    public ToolBoxAdapterCreateHolderClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return HireToolBoxAdapter.createViewHolder((HireToolBoxAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
