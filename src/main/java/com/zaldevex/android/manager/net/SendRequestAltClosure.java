/*
 * An AspectJ around-closure that, when the advice proceeds, replays the call to
 * OkServeService.sendNoGateWayRequest with the five arguments captured at construction.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendRequestAltClosure extends AroundClosure {
	public SendRequestAltClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts assume the state array was filled in this order: context, string, JSON object,
		// callback, join point.
		OkServeService.sendNoGateWayRequest((Context) state[0],
				(String) state[1], (JSONObject) state[2],
				(Callback) state[3], (JoinPoint) state[4]);
		return null;
	}
}
