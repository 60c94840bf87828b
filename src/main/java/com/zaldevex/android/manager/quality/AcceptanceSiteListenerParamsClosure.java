/*
 * Wraps AcceptanceSiteListener.buildRequestParams as an AspectJ around-closure; running it
 * replaces the listener's request map.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteListenerParamsClosure extends AroundClosure {
	public AcceptanceSiteListenerParamsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 holds the listener and slot 1 holds the join point.
		AcceptanceSiteListener.buildRequestParams((AcceptanceSiteListener) state[0], (JoinPoint) state[1]);
		return null;
	}
}
