/*
 * Defers the created-activity bookkeeping, addActivity, behind TraceAspect, with the callbacks,
 * the activity, its saved-state bundle and the join point in four slots.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityCreatedClosure extends AroundClosure {
    public OnActivityCreatedClosure(Object[] state) {
        super(state);
    }

    /**
     * The bundle is null on a fresh creation, as Android passes it; addActivity ignores it and
     * only appends the activity, so if the advice never proceeds getCur never sees this activity.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        Activity activity = (Activity) state[1];
        Bundle savedInstanceState = (Bundle) state[2];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[3];
        ZrImActivityLifecycleCallbacks.addActivity(this_, activity, savedInstanceState, thisJoinPoint_);
        return null;
    }
}
