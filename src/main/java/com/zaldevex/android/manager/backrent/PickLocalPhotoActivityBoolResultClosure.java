/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeBooleanResult call. state packs
 * the activity, a boxed boolean and the join point, and run unboxes the flag, makes the call and
 * boxes the boolean result back into an Object.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickLocalPhotoActivityBoolResultClosure extends AroundClosure {
    public PickLocalPhotoActivityBoolResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PickLocalPhotoActivity.invokeBooleanResult((PickLocalPhotoActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
