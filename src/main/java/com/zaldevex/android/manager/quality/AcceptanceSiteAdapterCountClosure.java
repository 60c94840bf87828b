/*
 * Wraps a call to AcceptanceSiteAdapter2.getItemPositionImpl as an AspectJ around-closure that
 * returns the computed position.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapterCountClosure extends AroundClosure {
	public AcceptanceSiteAdapterCountClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// run must return an Object, so the int position is boxed into an Integer; for example, 3
		// becomes Integer 3.
		return Conversions.intObject(AcceptanceSiteAdapter2.getItemPositionImpl((AcceptanceSiteAdapter2) state[0], state[1], (JoinPoint) state[2]));
	}
}
