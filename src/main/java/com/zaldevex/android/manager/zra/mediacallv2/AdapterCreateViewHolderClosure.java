/*
 * Around closure for creating an adapter view holder. Its run casts state as the adapter, the
 * parent ViewGroup, a boxed int and the join point, and returns whatever trace2CreateViewHolder
 * returns to the advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdapterCreateViewHolderClosure extends AroundClosure {
    public AdapterCreateViewHolderClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductViewAdapter.trace2CreateViewHolder((ZraProductViewAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
