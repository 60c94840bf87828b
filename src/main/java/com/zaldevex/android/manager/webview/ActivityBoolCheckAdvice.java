/*
 * Holds a deferred JsBridgeWebActivity.checkPermission call and hands its boolean back to AspectJ
 * around advice as an Object.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBoolCheckAdvice extends AroundClosure {
    public ActivityBoolCheckAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // Conversions.booleanObject boxes the primitive result, because run has to return an
        // Object.
        return Conversions.booleanObject(JsBridgeWebActivity.checkPermission((JsBridgeWebActivity)array[0], (JoinPoint)array[1]));
    }
}
