package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityGetVideoViewInvoker extends AroundClosure {

	public UploadVideoTestActivityGetVideoViewInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Passes getVideoView's result straight back; the state array holds only the activity and
		// JoinPoint.
		return UploadVideoTestActivity.getVideoView((UploadVideoTestActivity) state[0], (JoinPoint) state[1]);
	}
}
