/*
 * Lets around advice proceed into GoogleCameraActivity.activityVoidNBody: run ignores args, passes
 * the activity in state[0] and JoinPoint in state[1], and returns null.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityVoidClosureN extends AroundClosure {
    public ActivityVoidClosureN(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.activityVoidNBody((GoogleCameraActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
