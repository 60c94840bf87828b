package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityOnPauseInvoker extends AroundClosure {

	public UploadVideoTestActivityOnPauseInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		UploadVideoTestActivity.onPauseBody((UploadVideoTestActivity) state[0], (JoinPoint) state[1]);
		// The pause body returns nothing, so proceeding through this closure always yields null.
		return null;
	}
}
