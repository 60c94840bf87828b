package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityApplyTitleInvoker extends AroundClosure {

	public TestMainActivityApplyTitleInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Activity at index 0, JoinPoint at index 1; reordering the captured array breaks both
		// casts.
		TestMainActivity.applyTitle((TestMainActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
