/*
 * Resumes an intercepted MyWebChromeClient.resetFileCallbackWithCapture call with the stored
 * client, the ValueCallback, two Strings and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class OpenFileCaptureAdvice extends AroundClosure
{
	public OpenFileCaptureAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Slots 2 and 3 hold the two Strings, which are passed in that order. run returns null.
		VrPlayBackActivity.MyWebChromeClient.resetFileCallbackWithCapture((VrPlayBackActivity.MyWebChromeClient)state[0], (ValueCallback)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
		return null;
	}
}
