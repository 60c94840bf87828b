/*
 * Around closure that returns AcceptanceSiteAdapter.getItemImpl for the adapter and join point
 * held in its state.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterGetItemAdvice extends AroundClosure {

    public AcceptanceSiteAdapterGetItemAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Only two slots are read, the adapter and then the join point.
        return AcceptanceSiteAdapter.getItemImpl((AcceptanceSiteAdapter) state[0], (JoinPoint) state[1]);
    }
}
