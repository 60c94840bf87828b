package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityGetUrlViewInvoker extends AroundClosure {

	public UploadVideoTestActivityGetUrlViewInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// The activity is index 0 and the JoinPoint index 1; getUrlView's result is returned as
		// is.
		return UploadVideoTestActivity.getUrlView((UploadVideoTestActivity) state[0], (JoinPoint) state[1]);
	}
}
