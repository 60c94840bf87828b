/*
 * Defers decrementActivityCount behind TraceAspect, with the callbacks, the stopped activity and
 * the join point as state.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityStoppedClosure extends AroundClosure {
    public OnActivityStoppedClosure(Object[] state) {
        super(state);
    }

    /**
     * Each proceed lowers the count by one; once every started activity has stopped the count is
     * back at 0 and isBack reports true.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        Activity activity = (Activity) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        ZrImActivityLifecycleCallbacks.decrementActivityCount(this_, activity, thisJoinPoint_);
        return null;
    }
}
