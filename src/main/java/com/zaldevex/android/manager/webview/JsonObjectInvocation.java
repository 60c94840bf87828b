/*
 * Calls jsonObjectBody with the captured activity, a fastjson JSONObject and the JoinPoint when
 * the around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonObjectInvocation extends AroundClosure {
    
    public JsonObjectInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.jsonObjectBody( (NoHardwareJsBridgeWebActivity)state[0], (JSONObject)state[1], (JoinPoint)state[2] );
        // Returns null because the body is void.
        return null;
    }
}
