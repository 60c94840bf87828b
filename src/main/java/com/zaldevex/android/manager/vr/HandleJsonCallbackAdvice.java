/*
 * Resumes an intercepted JsBridgeHelper.callbackJson call with the helper, the JSONObject and the
 * join point stored at construction.
 */
package com.zaldevex.android.manager.vr;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class HandleJsonCallbackAdvice extends AroundClosure
{
	public HandleJsonCallbackAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		VrPlayBackActivity.JsBridgeHelper.callbackJson((VrPlayBackActivity.JsBridgeHelper)state[0], (JSONObject)state[1], (JoinPoint)state[2]);
		// Any result of callbackJson is dropped, so run always returns null.
		return null;
	}
}
