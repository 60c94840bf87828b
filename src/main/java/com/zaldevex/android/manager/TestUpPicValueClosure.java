/*
 * Around-advice closure that returns the result of TestUpPicActivity.getHandler for the activity
 * in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestUpPicValueClosure extends AroundClosure {

	public TestUpPicValueClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return TestUpPicActivity.getHandler((TestUpPicActivity) state[0], (JoinPoint) state[1]);
	}
}
