/*
 * Resumes an intercepted MyWebViewClient.updatePageTitleAndBack call with the stored client, the
 * WebView, a String and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class PageFinishedAdvice extends AroundClosure
{
	public PageFinishedAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		VrPlayBackActivity.MyWebViewClient.updatePageTitleAndBack((VrPlayBackActivity.MyWebViewClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3]);
		// Nothing from the call is kept, so proceeding through this closure yields null.
		return null;
	}
}
