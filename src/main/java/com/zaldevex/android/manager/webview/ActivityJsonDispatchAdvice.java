/*
 * Holds a deferred JsBridgeWebActivity.dispatchJson call, with its fastjson JSONObject argument,
 * for AspectJ around advice.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityJsonDispatchAdvice extends AroundClosure {
    public ActivityJsonDispatchAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The state layout is fixed: index 0 is the activity, index 1 the JSONObject, index 2 the
        // JoinPoint. A different order fails the casts.
        JsBridgeWebActivity.dispatchJson((JsBridgeWebActivity)array[0], (JSONObject)array[1], (JoinPoint)array[2]);
        return null;
    }
}
