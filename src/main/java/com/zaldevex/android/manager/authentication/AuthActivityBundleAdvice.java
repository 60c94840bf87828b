/*
 * Around closure whose run takes the activity, a saved-state bundle and a join point from state
 * slots 0 to 2 and calls AuthenticationActivity.onCreateBody with them, returning null.
 */
package com.zaldevex.android.manager.authentication;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthActivityBundleAdvice extends AroundClosure {
    public AuthActivityBundleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity activity = (AuthenticationActivity)this.state[0];
        // The bundle slot may hold null, and null is passed through unchanged.
        Bundle savedState = this.state[1] == null?null:(Bundle)this.state[1];
        JoinPoint joinPoint = this.state[2] == null?null:(JoinPoint)this.state[2];
        AuthenticationActivity.onCreateBody(activity, savedState, joinPoint);
        return null;
    }
}
