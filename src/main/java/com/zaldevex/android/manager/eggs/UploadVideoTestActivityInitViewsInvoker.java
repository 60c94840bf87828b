package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityInitViewsInvoker extends AroundClosure {

	public UploadVideoTestActivityInitViewsInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Calls the body directly; state[0] must be the activity and state[1] the JoinPoint.
		UploadVideoTestActivity.initViewsBody((UploadVideoTestActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
