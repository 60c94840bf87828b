/*
 * Resumes the wrapped duration lookup for an around advice, reading the activity, String argument
 * and join point from the state array by position.
 */
package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityGetVideoDurationInvoker extends AroundClosure {

	public UploadVideoTestActivityGetVideoDurationInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// run must return an Object, so the int result is boxed through Conversions.intObject.
		return Conversions.intObject(UploadVideoTestActivity.getVideoDurationBody((UploadVideoTestActivity) state[0],
				(String) state[1], (JoinPoint) state[2]));
	}
}
