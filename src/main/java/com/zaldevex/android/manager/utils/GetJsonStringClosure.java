/*
 * Closure passed by JsonUtils.getJsonString(JSONObject, String) to the around advice; running it
 * returns getJsonStringImpl's value for the stored object and key.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class GetJsonStringClosure extends AroundClosure {
    public GetJsonStringClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // state holds {json, key, jp} in the order getJsonString builds it.
        JSONObject json = (JSONObject) state[0];
        String key = (String) state[1];

        return JsonUtils.getJsonStringImpl(json, key, (JoinPoint) state[2]);
    }
}
