/*
 * Holds a deferred JsBridgeWebActivity.canGoBackWebView call and returns its boolean, boxed, to
 * AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBoolResultAdvice extends AroundClosure {
    public ActivityBoolResultAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The boxing is needed because run returns Object. The state holds the activity at index 0
        // and the JoinPoint at index 1.
        return Conversions.booleanObject(JsBridgeWebActivity.canGoBackWebView((JsBridgeWebActivity)array[0], (JoinPoint)array[1]));
    }
}
