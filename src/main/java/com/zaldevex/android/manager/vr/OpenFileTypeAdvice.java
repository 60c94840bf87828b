/*
 * Resumes an intercepted MyWebChromeClient.resetFileCallbackWithType call with the stored client,
 * the ValueCallback, one String and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class OpenFileTypeAdvice extends AroundClosure
{
	public OpenFileTypeAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Slot 2 holds the String, which sits between the callback and the join point. run returns
		// null.
		VrPlayBackActivity.MyWebChromeClient.resetFileCallbackWithType((VrPlayBackActivity.MyWebChromeClient)state[0], (ValueCallback)state[1], (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
