/*
 * Resumes an intercepted MyWebViewClient.handleResourceUrl call for a WebResourceRequest and
 * returns its boolean decision boxed as a Boolean.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class OverrideRequestLoadingAdvice extends AroundClosure
{
	public OverrideRequestLoadingAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		boolean result = VrPlayBackActivity.MyWebViewClient.handleResourceUrl((VrPlayBackActivity.MyWebViewClient)state[0], (WebView)state[1], (WebResourceRequest)state[2], (JoinPoint)state[3]);
		// run must return Object, so the primitive result is boxed with Conversions.booleanObject
		// before it goes back to the advice.
		return Conversions.booleanObject(result);
	}
}
