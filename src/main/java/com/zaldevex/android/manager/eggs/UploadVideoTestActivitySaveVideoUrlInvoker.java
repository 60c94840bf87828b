package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivitySaveVideoUrlInvoker extends AroundClosure {

	public UploadVideoTestActivitySaveVideoUrlInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Unlike the void closures, this passes saveVideoUrl's result back, so proceed returns it
		// directly.
		return UploadVideoTestActivity.saveVideoUrl((UploadVideoTestActivity) state[0], (String) state[1],
				(JoinPoint) state[2]);
	}
}
