package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityOpenUploadVideoTestInvoker extends AroundClosure {

	public TestMainActivityOpenUploadVideoTestInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		TestMainActivity.openUploadVideoTest((TestMainActivity) state[0], (JoinPoint) state[1]);
		// The wrapped method is void, so this closure always returns null to the around advice.
		return null;
	}
}
