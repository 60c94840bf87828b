/*
 * Around-advice closure whose run passes state[0] as the TestActivity and state[1] as the join
 * point to TestActivity.bindViewsAdvice, returning null.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestActivityClosure extends AroundClosure {

	public TestActivityClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		TestActivity.bindViewsAdvice((TestActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
