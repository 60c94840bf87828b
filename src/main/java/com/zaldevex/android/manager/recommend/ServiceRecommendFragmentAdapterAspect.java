/*
 * When around advice proceeds, run calls ServiceRecommendFragmentAdapter.getFragmentItem1 and
 * returns its result to the advice.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ServiceRecommendFragmentAdapterAspect extends org.aspectj.runtime.internal.AroundClosure {
    public ServiceRecommendFragmentAdapterAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument is stored boxed in state[1]; Conversions.intValue converts it back
        // before the call.
        return ServiceRecommendFragmentAdapter.getFragmentItem1((ServiceRecommendFragmentAdapter) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
