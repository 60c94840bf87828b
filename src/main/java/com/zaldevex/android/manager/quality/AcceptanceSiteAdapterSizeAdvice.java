/*
 * Around closure that returns AcceptanceSiteAdapter.getCountImpl for the adapter and join point
 * captured in state.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterSizeAdvice extends AroundClosure {

    public AcceptanceSiteAdapterSizeAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The count comes back as an Object for the caller to cast.
        return AcceptanceSiteAdapter.getCountImpl((AcceptanceSiteAdapter) state[0], (JoinPoint) state[1]);
    }
}
