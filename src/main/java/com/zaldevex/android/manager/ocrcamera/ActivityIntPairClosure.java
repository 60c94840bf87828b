/*
 * Lets around advice proceed into GoogleCameraActivity.activityIntPairBody: run ignores args,
 * unboxes the two ints in state slots 1 and 2, and passes them with the activity and JoinPoint,
 * returning null.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntPairClosure extends AroundClosure {
    public ActivityIntPairClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.activityIntPairBody((GoogleCameraActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
