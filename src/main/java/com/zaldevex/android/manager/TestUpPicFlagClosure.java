/*
 * Around-advice closure whose run returns the result of TestUpPicActivity.getContext, passing the
 * activity in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestUpPicFlagClosure extends AroundClosure {

	public TestUpPicFlagClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return TestUpPicActivity.getContext((TestUpPicActivity) state[0], (JoinPoint) state[1]);
	}
}
