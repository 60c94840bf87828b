/*
 * Resumes an intercepted MyWebViewClient.handleMailOrTelUrl call with the stored client, the
 * WebView, a String and the join point, and returns its boolean boxed.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class OverrideUrlLoadingAdvice extends AroundClosure
{
	public OverrideUrlLoadingAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// Slot 2 is the URL as a String, unlike the request-based variant, which passes a
		// WebResourceRequest.
		boolean result = VrPlayBackActivity.MyWebViewClient.handleMailOrTelUrl((VrPlayBackActivity.MyWebViewClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3]);
		return Conversions.booleanObject(result);
	}
}
