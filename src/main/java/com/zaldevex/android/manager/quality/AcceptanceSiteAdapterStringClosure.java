/*
 * Wraps a call to AcceptanceSiteAdapter2.openMainPage as an AspectJ around-closure; the state
 * array holds the adapter, a String and the join point, in that order.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterStringClosure extends AroundClosure {
	public AcceptanceSiteAdapterStringClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AcceptanceSiteAdapter2.openMainPage((AcceptanceSiteAdapter2) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
