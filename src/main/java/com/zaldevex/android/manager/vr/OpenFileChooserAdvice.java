/*
 * Resumes an intercepted MyWebChromeClient.resetFileCallback call with the stored client, the
 * ValueCallback and the join point.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that replays the captured call from its state array. */
public class OpenFileChooserAdvice extends AroundClosure
{
	public OpenFileChooserAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		// The values come only from state, never from run's args, and the closure returns null.
		VrPlayBackActivity.MyWebChromeClient.resetFileCallback((VrPlayBackActivity.MyWebChromeClient)state[0], (ValueCallback)state[1], (JoinPoint)state[2]);
		return null;
	}
}
