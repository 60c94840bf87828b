/*
 * Around-advice closure for TestUpPicActivity.addOneListAdvice. Its state holds the activity, a
 * boxed long and the join point, and run unboxes the long with Conversions.longValue before
 * forwarding.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestUpPicTimeoutClosure extends AroundClosure {

	public TestUpPicTimeoutClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity.addOneListAdvice((TestUpPicActivity) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
