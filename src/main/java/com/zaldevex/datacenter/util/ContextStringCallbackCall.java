/*
 * Closure for around advice on a request call: run passes a Context, a string, an OkHttp Callback
 * and the join point from state to AdapterHelper.sendRequest, then returns null, which proceed
 * hands back to the advice.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringCallbackCall extends AroundClosure {

    public ContextStringCallbackCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdapterHelper.sendRequest((Context) state[0], (String) state[1], (Callback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
