/*
 * Lets around advice proceed into ReduceRentH5Activity.onCreateAdvice with the activity, Bundle
 * and JoinPoint stored in state.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ReduceRentH5ActivityCreateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public ReduceRentH5ActivityCreateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, Bundle, JoinPoint; null is returned afterwards.
        ReduceRentH5Activity.onCreateAdvice((ReduceRentH5Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
