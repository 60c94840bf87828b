/*
 * Resumes an intercepted UpdateMeterInfoActivity onActivityResult body for AspectJ around advice,
 * restoring both int codes and the result Intent.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateMeterInfoIntentVoidClosure extends AroundClosure {
    public UpdateMeterInfoIntentVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the activity, two boxed ints, the Intent and the join point. Swapping the
        // two ints would pass them in the wrong order without any error.
        Object[] state = this.state;
        UpdateMeterInfoActivity.onActivityResultBody((UpdateMeterInfoActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
