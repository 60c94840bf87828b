/*
 * Proceed target for FlutterRouter.methodName's advice. run unpacks the context, bundle and join
 * point that methodName stores in that order, calls logEnvironment, and returns null.
 */
package com.zaldevex.android.manager;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MethodNameClosure extends AroundClosure {

	public MethodNameClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		FlutterRouter.logEnvironment((Context) state[0], (Bundle) state[1], (JoinPoint) state[2]);
		return null;
	}
}
