/*
 * Holds a deferred JsBridgeWebActivity.checkStringValid call on one String and returns its
 * boolean, boxed, to AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityStringBoolCheckAdvice extends AroundClosure {
    public ActivityStringBoolCheckAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The state holds the activity at index 0, the String at index 1 and the JoinPoint at
        // index 2. booleanObject boxes the result for run's Object return.
        return Conversions.booleanObject(JsBridgeWebActivity.checkStringValid((JsBridgeWebActivity)array[0], (String)array[1], (JoinPoint)array[2]));
    }
}
