/*
 * Wraps a call to AcceptanceSiteAdapter2.removePage as an AspectJ around-closure, replaying the
 * arguments captured in its state array.
 */
package com.zaldevex.android.manager.quality;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapterClosure extends AroundClosure {
	public AcceptanceSiteAdapterClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order is adapter, container ViewGroup, boxed position, page object and join
		// point. The run argument array is ignored in favour of this.state.
		AcceptanceSiteAdapter2.removePage((AcceptanceSiteAdapter2) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
		return null;
	}
}
