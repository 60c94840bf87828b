/*
 * Defers removeActivity behind TraceAspect so a destroyed activity leaves the shared activity
 * list; state holds the callbacks, the activity and the join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityDestroyedClosure extends AroundClosure {
    public OnActivityDestroyedClosure(Object[] state) {
        super(state);
    }

    /**
     * If the advice never proceeds, the destroyed activity stays in the list and getCur can keep
     * returning it.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        Activity activity = (Activity) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        ZrImActivityLifecycleCallbacks.removeActivity(this_, activity, thisJoinPoint_);
        return null;
    }
}
