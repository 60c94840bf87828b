/*
 * Closure behind onCreateViewHolder: run unpacks the adapter, parent, boxed view type and join
 * point from state slots 0 to 3, in the order onCreateViewHolder packs them, and returns
 * onCreateViewHolderBody's holder.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderAdvice extends AroundClosure {
    public CreateViewHolderAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return BaseAdapter.onCreateViewHolderBody((BaseAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
