/*
 * Resumes an intercepted MyWebViewClient.injectBridgeScript call for a WebView request and passes
 * its WebResourceResponse back as the closure result.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class InterceptRequestAdvice extends AroundClosure
{
	public InterceptRequestAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// The state slots are the client, the WebView, the request and the join point. run's args
		// are ignored, so the request replayed is always the one captured.
		WebResourceResponse response = VrPlayBackActivity.MyWebViewClient.injectBridgeScript((VrPlayBackActivity.MyWebViewClient)state[0], (WebView)state[1], (WebResourceRequest)state[2], (JoinPoint)state[3]);
		ret = response;
		return ret;
	}
}
