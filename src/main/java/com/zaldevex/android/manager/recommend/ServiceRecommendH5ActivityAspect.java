/*
 * Lets around advice proceed into ServiceRecommendH5Activity.resolveJumpUrl with the activity and
 * JoinPoint from state.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class ServiceRecommendH5ActivityAspect extends org.aspectj.runtime.internal.AroundClosure {
    public ServiceRecommendH5ActivityAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceRecommendH5Activity.resolveJumpUrl((ServiceRecommendH5Activity) state[0], (JoinPoint) state[1]);
        // Null is always handed back to the advice.
        return null;
    }
}
