/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithDoubles; state holds the
 * activity, two boxed doubles and the join point, and the doubles are unboxed in that order before
 * the call.
 */
package com.zaldevex.android.manager.backrent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickLocalPhotoActivityDoubleClosure extends AroundClosure {
    public PickLocalPhotoActivityDoubleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PickLocalPhotoActivity.invokeWithDoubles((PickLocalPhotoActivity) state[0], Conversions.doubleValue(state[1]), Conversions.doubleValue(state[2]), (JoinPoint) state[3]);
    }
}
