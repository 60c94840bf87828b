/*
 * Lets AspectJ around advice proceed into GoogleCameraActivity.activityBundleBody: run ignores its
 * args and passes the activity, Bundle and JoinPoint from state slots 0–2, then returns null.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBundleClosure extends AroundClosure {
    public ActivityBundleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.activityBundleBody((GoogleCameraActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
