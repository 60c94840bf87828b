package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityOpenDesignDetailInvoker extends AroundClosure {

	public TestMainActivityOpenDesignDetailInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		TestMainActivity.openDesignDetail((TestMainActivity) state[0], (JoinPoint) state[1]);
		// Always returns null since the wrapped body returns nothing; callers of proceed get null
		// back.
		return null;
	}
}
