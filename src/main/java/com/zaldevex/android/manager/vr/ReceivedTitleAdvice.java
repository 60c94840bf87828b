/*
 * Resumes an intercepted MyWebChromeClient.updateTitle call with the stored client, the WebView, a
 * String and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class ReceivedTitleAdvice extends AroundClosure
{
	public ReceivedTitleAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The slot order must match the casts (client, WebView, String, join point), or a
		// ClassCastException is thrown.
		VrPlayBackActivity.MyWebChromeClient.updateTitle((VrPlayBackActivity.MyWebChromeClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
