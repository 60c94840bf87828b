/*
 * Lets AspectJ around advice proceed into UnGenerateBillFareApplyFragment.initAfterActivityCreated
 * with the captured fragment and Bundle.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObserverSelectContract extends AroundClosure {
    public ObserverSelectContract(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fragment, Bundle, join point; the casts fail if the constructor array was
        // built in another order.
        UnGenerateBillFareApplyFragment.initAfterActivityCreated((UnGenerateBillFareApplyFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
