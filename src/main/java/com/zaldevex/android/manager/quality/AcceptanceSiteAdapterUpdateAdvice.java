/*
 * Around closure that forwards the adapter, a ViewGroup, an int, an untyped object and the join
 * point to AcceptanceSiteAdapter.destroyItemImpl.
 */
package com.zaldevex.android.manager.quality;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapterUpdateAdvice extends AroundClosure {

    public AcceptanceSiteAdapterUpdateAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue, slot 3 stays an Object, and run then
        // returns null.
        AcceptanceSiteAdapter.destroyItemImpl((AcceptanceSiteAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
        return null;
    }
}
