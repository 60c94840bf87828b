package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityOpenHouseProblemSolveInvoker extends AroundClosure {

	public TestMainActivityOpenHouseProblemSolveInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Expects state[0] to be the activity and state[1] the JoinPoint, in that fixed order.
		TestMainActivity.openHouseProblemSolve((TestMainActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
