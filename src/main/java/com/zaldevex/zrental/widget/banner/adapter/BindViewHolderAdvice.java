/*
 * Closure that lets the trace aspect proceed into onBindViewHolder: run unpacks the adapter,
 * holder, boxed position and join point in the order onBindViewHolder packs them, calls
 * onBindViewHolderBody and returns null.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderAdvice extends AroundClosure {
    public BindViewHolderAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseAdapter.onBindViewHolderBody((BaseAdapter) this.state[0], (BaseViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
