/*
 * Lets around advice proceed into GoogleCameraActivity.readActivityStateBody: run ignores args,
 * passes the activity and JoinPoint from state slots 0 and 1, and returns the body's result
 * unchanged.
 */
package com.zaldevex.android.manager.ocrcamera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadActivityStateClosure extends AroundClosure {
    public ReadActivityStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object result = GoogleCameraActivity.readActivityStateBody((GoogleCameraActivity) state[0], (JoinPoint) state[1]);
        return result;
    }
}
