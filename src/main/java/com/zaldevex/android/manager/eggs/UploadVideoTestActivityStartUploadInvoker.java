package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityStartUploadInvoker extends AroundClosure {

	public UploadVideoTestActivityStartUploadInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// The String argument sits at index 1, between the activity at index 0 and the JoinPoint
		// at index 2.
		UploadVideoTestActivity.startUploadBody((UploadVideoTestActivity) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
