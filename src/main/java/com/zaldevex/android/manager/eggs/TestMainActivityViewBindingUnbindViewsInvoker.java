package com.zaldevex.android.manager.eggs;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class TestMainActivityViewBindingUnbindViewsInvoker extends AroundClosure {

	public TestMainActivityViewBindingUnbindViewsInvoker(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] that) {
		Object[] state = this.state;
		// Here state[0] is the view binding, not an activity; the JoinPoint still sits at index 1.
		TestMainActivity_ViewBinding.unbindSecond_aroundBody2((TestMainActivity_ViewBinding) state[0], (JoinPoint) state[1]);
		return null;
	}
}
