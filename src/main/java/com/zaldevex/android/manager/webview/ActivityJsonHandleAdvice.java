package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds a deferred JsBridgeWebActivity.handleJson call, with its fastjson JSONObject argument, for
 * AspectJ around advice.
 */
public class ActivityJsonHandleAdvice extends AroundClosure {
    public ActivityJsonHandleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        // The casts expect the activity at index 0, the JSONObject at index 1 and the JoinPoint at
        // index 2, and run returns null.
        JsBridgeWebActivity.handleJson((JsBridgeWebActivity)array[0], (JSONObject)array[1], (JoinPoint)array[2]);
        return null;
    }
}
