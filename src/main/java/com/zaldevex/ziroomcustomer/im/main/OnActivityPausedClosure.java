/*
 * Defers handlePaused behind around advice, carrying the callbacks instance, the paused activity
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityPausedClosure extends AroundClosure {
    public OnActivityPausedClosure(Object[] state) {
        super(state);
    }

    /**
     * handlePaused marks a conversation page as paused only when the activity's exact class is
     * registered, which later makes shouldShowNotification return true.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        Activity activity = (Activity) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        ZrImActivityLifecycleCallbacks.handlePaused(this_, activity, thisJoinPoint_);
        return null;
    }
}
