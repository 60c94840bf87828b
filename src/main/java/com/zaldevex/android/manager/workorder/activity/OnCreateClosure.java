/*
 * Carries a FollowFeedbackActivity, a Bundle and a join point in state slots 0 to 2. Run hands
 * them in that order to onCreateImpl and returns null.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object  run(Object[] args) {
        Object[] state = this.state;
        FollowFeedbackActivity.onCreateImpl((FollowFeedbackActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
