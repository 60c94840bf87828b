/*
 * Wraps a call to BaseFragment.advanceHiddenChanged as an AspectJ around closure, rebuilding its
 * arguments from the captured state array.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseFragmentBooleanCall extends AroundClosure {
	public BaseFragmentBooleanCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		// The flag is stored boxed in the Object array, and Conversions unboxes it.
		boolean hidden = Conversions.booleanValue(state[1]);
		JoinPoint ajc$tjp_2 = (JoinPoint) state[2];
		BaseFragment.advanceHiddenChanged(ajc$this, hidden, ajc$tjp_2);
		return null;
	}
}
