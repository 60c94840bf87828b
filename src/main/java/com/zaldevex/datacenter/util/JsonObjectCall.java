/*
 * Closure around a call taking a fastjson JSONObject: slot 0 holds the object and slot 1 the join
 * point, and run returns RequestUtil.fetchJsonObject's result.
 */
package com.zaldevex.datacenter.util;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonObjectCall extends AroundClosure {

    public JsonObjectCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchJsonObject((JSONObject) state[0], (JoinPoint) state[1]);
    }
}
