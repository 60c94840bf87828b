package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityApplyEnvironmentViewsInvoker extends AroundClosure {

	public TestMainActivityApplyEnvironmentViewsInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Index order must match the array built at the join point, or these casts throw
		// ClassCastException.
		TestMainActivity.applyEnvironmentViews((TestMainActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
