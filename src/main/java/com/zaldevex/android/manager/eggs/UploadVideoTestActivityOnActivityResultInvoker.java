/*
 * Resumes the wrapped activity-result handling for an around advice, reading the activity, two
 * ints, Intent and join point from the state array.
 */
package com.zaldevex.android.manager.eggs;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body with the captured state. */
public class UploadVideoTestActivityOnActivityResultInvoker extends AroundClosure {

	public UploadVideoTestActivityOnActivityResultInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// The ints are stored boxed, so Conversions.intValue unboxes them; reordering the state
		// array breaks these casts.
		UploadVideoTestActivity.onActivityResultBody((UploadVideoTestActivity) state[0],
				Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3],
						(JoinPoint) state[4]);
		return null;
	}
}
