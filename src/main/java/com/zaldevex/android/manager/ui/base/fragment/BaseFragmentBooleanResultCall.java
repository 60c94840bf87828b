/*
 * Around closure that rebuilds the fragment and join point from its state array, calls
 * BaseFragment.advanceBack and returns the boolean result.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragmentBooleanResultCall extends AroundClosure {
	public BaseFragmentBooleanResultCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		JoinPoint ajc$tjp_5 = (JoinPoint) state[1];
		// The primitive result is boxed with Conversions because run must return an Object.
		return Conversions.booleanObject(BaseFragment.advanceBack(ajc$this, ajc$tjp_5));
	}
}
