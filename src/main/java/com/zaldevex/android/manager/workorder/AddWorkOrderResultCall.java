/*
 * Runs onActivityResultBody when AspectJ around advice proceeds; state holds the activity, the
 * request code, the result code, the Intent and the join point.
 */
package com.zaldevex.android.manager.workorder;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the woven activity result body of AddWorkOrderActivity.
 */
public class AddWorkOrderResultCall extends AroundClosure {
    public AddWorkOrderResultCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Both codes arrive boxed and are unboxed by Conversions.intValue, while a null Intent
        // passes its cast unchanged.
        AddWorkOrderActivity.onActivityResultBody((AddWorkOrderActivity) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
