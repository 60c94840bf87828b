/*
 * Around-advice closure for the failure callback. run forwards the TestUpPicActivity$1 instance,
 * the IOException and the join point from state slots 0 to 2 to TestUpPicActivity$1.handleFailure.
 */
package com.zaldevex.android.manager;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestUpPicCallbackErrorClosure extends AroundClosure {

	public TestUpPicCallbackErrorClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity$1.handleFailure((TestUpPicActivity$1) state[0], (IOException) state[1], (JoinPoint) state[2]);
		return null;
	}
}
