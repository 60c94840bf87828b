/*
 * Closure for the String overload of JsonUtils.getJsonString; running it hands the raw JSON text,
 * key and join point to getJsonStringFromStringImpl.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJsonStringFromStringClosure extends AroundClosure {
    public GetJsonStringFromStringClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // The state order {json, key, jp} must match the caller's array or these casts fail.
        String json = (String) state[0];
        String key = (String) state[1];

        return JsonUtils.getJsonStringFromStringImpl(json, key, (JoinPoint) state[2]);
    }
}
