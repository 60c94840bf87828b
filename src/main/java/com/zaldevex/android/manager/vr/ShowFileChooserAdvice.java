/*
 * Resumes an intercepted MyWebChromeClient.chooseFileFromParams call with the stored client, the
 * WebView, the ValueCallback, the FileChooserParams and the join point, and returns its boolean
 * result boxed.
 */
package com.zaldevex.android.manager.vr;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure that replays the captured call from its state array. */
public class ShowFileChooserAdvice extends AroundClosure
{
	public ShowFileChooserAdvice(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		Object ret;
		Object[] state = this.state;
		// The five state slots are read in fixed order from 0 to 4, and run's args are ignored.
		boolean result = VrPlayBackActivity.MyWebChromeClient.chooseFileFromParams((VrPlayBackActivity.MyWebChromeClient)state[0], (WebView)state[1], (ValueCallback)state[2], (WebChromeClient.FileChooserParams)state[3], (JoinPoint)state[4]);
		// run must return Object, so the primitive result is boxed.
		ret = Conversions.booleanObject(result);
		return ret;
	}
}
