/*
 * Lets around advice proceed into ServiceRecommendH5Activity.onCreateAdvice, passing the activity,
 * Bundle and JoinPoint captured in state.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ServiceRecommendH5ActivityCreateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public ServiceRecommendH5ActivityCreateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts follow state order activity, Bundle, JoinPoint; a mismatch throws
        // ClassCastException.
        ServiceRecommendH5Activity.onCreateAdvice((ServiceRecommendH5Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
