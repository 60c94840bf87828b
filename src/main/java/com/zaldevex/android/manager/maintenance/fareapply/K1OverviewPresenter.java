/*
 * Lets AspectJ around advice proceed into UnGenerateBillFareApplyFragment.callOnRequestFinish for
 * the captured fragment.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class K1OverviewPresenter extends AroundClosure {
    public K1OverviewPresenter(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UnGenerateBillFareApplyFragment.callOnRequestFinish((UnGenerateBillFareApplyFragment) state[0], (JoinPoint) state[1]);
        // The wrapped method returns nothing, so proceeding always yields null.
        return null;
    }
}
