/*
 * Closure whose run takes a Context, a string, a raw Map of parameters, an OkHttp Callback and the
 * join point from state, calls AdapterHelper.sendRequestWithParams and returns null.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import java.util.Map;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringMapCallbackCall extends AroundClosure {

    public ContextStringMapCallbackCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Map cast is raw, so no key or value types are checked at this point.
        AdapterHelper.sendRequestWithParams((Context) state[0], (String) state[1], (Map) state[2], (Callback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
