package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityFindViewsInvoker extends AroundClosure {

	public UploadVideoTestActivityFindViewsInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// The body returns nothing, so null goes back; state[0] is the activity, state[1] the
		// JoinPoint.
		UploadVideoTestActivity.findViewsBody((UploadVideoTestActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
