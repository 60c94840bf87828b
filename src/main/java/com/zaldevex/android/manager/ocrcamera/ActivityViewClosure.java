/*
 * Lets around advice proceed into GoogleCameraActivity.activityViewBody: run ignores args and
 * passes the activity, View and JoinPoint from state slots 0–2, returning null.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewClosure extends AroundClosure {
    public ActivityViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoogleCameraActivity.activityViewBody((GoogleCameraActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
