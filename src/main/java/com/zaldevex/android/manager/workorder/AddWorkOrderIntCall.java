/*
 * Runs selectBody when AspectJ around advice proceeds; state holds the activity, the int boxed as
 * an object, then the join point.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking an int.
 */
public class AddWorkOrderIntCall extends AroundClosure {
    public AddWorkOrderIntCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[1]; for example, a boxed Integer 3 becomes the
        // primitive 3 that selectBody takes.
        AddWorkOrderActivity.selectBody((AddWorkOrderActivity) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
