/*
 * Resumes an intercepted MyWebChromeClient.updateProgress call with the stored client, the
 * WebView, the progress value and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class ProgressChangedAdvice extends AroundClosure
{
	public ProgressChangedAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The progress sits boxed in slot 2, and Conversions.intValue unboxes it to an int before
		// the call.
		VrPlayBackActivity.MyWebChromeClient.updateProgress((VrPlayBackActivity.MyWebChromeClient)state[0], (WebView)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
