/*
 * Holds a deferred JsBridgeWebActivity.onCreateBundle call, carrying the activity, a Bundle and
 * the JoinPoint for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBundleAdvice extends AroundClosure {
    public ActivityBundleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        JsBridgeWebActivity.onCreateBundle((JsBridgeWebActivity)array[0], (Bundle)array[1], (JoinPoint)array[2]);
        // The wrapped method's result is not used, so run returns null.
        return null;
    }
}
