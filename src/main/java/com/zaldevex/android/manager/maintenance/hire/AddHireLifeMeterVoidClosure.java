/*
 * Resumes an intercepted AddHireLifeMeterActivity action for AspectJ around advice, using the
 * activity and join point stored at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddHireLifeMeterVoidClosure extends AroundClosure {
    public AddHireLifeMeterVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args and reads only the stored state array: the activity at slot 0,
        // the join point at slot 1.
        Object[] state = this.state;
        AddHireLifeMeterActivity.performActionBody((AddHireLifeMeterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
