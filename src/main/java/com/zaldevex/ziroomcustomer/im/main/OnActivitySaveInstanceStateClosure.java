/*
 * Defers handleSaveInstanceState behind TraceAspect, carrying four slots: the callbacks, the
 * activity, the outgoing state bundle and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivitySaveInstanceStateClosure extends AroundClosure {
    public OnActivitySaveInstanceStateClosure(Object[] state) {
        super(state);
    }

    /**
     * handleSaveInstanceState has an empty body, so proceeding through this closure changes no
     * state; the join point still exposes the activity and bundle to the advice.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        Activity activity = (Activity) state[1];
        Bundle outState = (Bundle) state[2];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[3];
        ZrImActivityLifecycleCallbacks.handleSaveInstanceState(this_, activity, outState, thisJoinPoint_);
        return null;
    }
}
