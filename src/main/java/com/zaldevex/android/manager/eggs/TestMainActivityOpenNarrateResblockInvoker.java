package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityOpenNarrateResblockInvoker extends AroundClosure {

	public TestMainActivityOpenNarrateResblockInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// The state array must hold the activity at index 0 and the JoinPoint at index 1.
		TestMainActivity.openNarrateResblock((TestMainActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
