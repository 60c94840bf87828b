/*
 * Closure that JsonUtils.getJsonParams hands to the around advice; running it unpacks the stored
 * arguments and returns getJsonParamsImpl's query string.
 */
package com.zaldevex.android.manager.utils;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetJsonParamsClosure extends AroundClosure {
    public GetJsonParamsClosure(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object run(Object[] selfArgs) {
        // Indices match the array {json, jp} built in getJsonParams.
        JSONObject json = (JSONObject) state[0];

        return JsonUtils.getJsonParamsImpl(json, (JoinPoint) state[1]);
    }
}
