/*
 * Lets around advice proceed into GoogleCameraActivity.activityVoidLBody: run ignores args, passes
 * the activity in state[0] and JoinPoint in state[1], and returns null.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityVoidClosureL extends AroundClosure {
    public ActivityVoidClosureL(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.activityVoidLBody((GoogleCameraActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
