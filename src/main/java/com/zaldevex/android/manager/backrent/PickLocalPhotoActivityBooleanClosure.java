/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithBoolean call, with state
 * holding the activity, a boxed boolean and the join point in that order.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickLocalPhotoActivityBooleanClosure extends AroundClosure {
    public PickLocalPhotoActivityBooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeWithBoolean((PickLocalPhotoActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        // The wrapped call returns nothing, so run hands null back to the advice.
        return null;
    }
}
