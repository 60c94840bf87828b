package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityGetVideoUrlInvoker extends AroundClosure {

	public UploadVideoTestActivityGetVideoUrlInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Returns getVideoUrl's result directly, so proceed in the around advice yields it instead
		// of null.
		return UploadVideoTestActivity.getVideoUrl((UploadVideoTestActivity) state[0], (JoinPoint) state[1]);
	}
}
