package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * An AspectJ around-closure for PCF_ToolBoxAdapter's bind step. Its run method ignores args and
 * passes the captured adapter, holder, int and join point to bindViewHolder.
 */
public class ToolBoxAdapterBindClosure extends AroundClosure {
    public ToolBoxAdapterBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is held boxed in slot two and unboxed with Conversions.intValue. Null is
        // returned regardless.
        PCF_ToolBoxAdapter.bindViewHolder((PCF_ToolBoxAdapter) state[0], (PCF_ToolBoxAdapter.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
