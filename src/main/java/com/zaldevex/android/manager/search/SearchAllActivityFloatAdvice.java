/*
 * AspectJ around-closure that calls SearchAllActivity.updateTitleAnimation with a captured
 * activity, float and join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchAllActivityFloatAdvice extends AroundClosure {

    public SearchAllActivityFloatAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchAllActivity activity = (SearchAllActivity)state[0];
        // The float is held boxed in the Object state array, so Conversions.floatValue unboxes it
        // before the call; for example, a stored Float 0.5 arrives as 0.5f.
        float value = Conversions.floatValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];
        SearchAllActivity.updateTitleAnimation(activity, value, joinPoint);
        return null;
    }
}
