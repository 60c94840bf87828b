/*
 * Lets around advice proceed into RecommendStatisticFragment.onActivityCreatedAdvice, passing the
 * fragment, Bundle and JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class RecommendStatisticFragmentBundleAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendStatisticFragmentBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null Bundle in state[1] is passed on as null, since casting null succeeds.
        RecommendStatisticFragment.onActivityCreatedAdvice((RecommendStatisticFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
