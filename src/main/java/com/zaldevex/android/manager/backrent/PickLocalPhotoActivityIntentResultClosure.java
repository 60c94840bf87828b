/*
 * Lets around advice run a deferred PickLocalPhotoActivity.invokeWithActivityResult. state has
 * five slots: the activity, two boxed ints unboxed in order, the Intent and the join point, and
 * run returns null after the call.
 */
package com.zaldevex.android.manager.backrent;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PickLocalPhotoActivityIntentResultClosure extends AroundClosure {
    public PickLocalPhotoActivityIntentResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickLocalPhotoActivity.invokeWithActivityResult((PickLocalPhotoActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
