/*
 * An AspectJ around-closure that, when the advice proceeds, replays the call to
 * OkServeService.sendGateWayRequest with the five arguments captured at construction.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendRequestClosure extends AroundClosure {
    public SendRequestClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match how the caller built the state array: context, string, JSON
        // object, callback, join point.
        OkServeService.sendGateWayRequest((Context)state[0], (String)state[1], (JSONObject)state[2], (Callback)state[3], (JoinPoint)state[4]);
        return null;
    }
}
