/*
 * Around closure whose run method takes the fragment and join point from its state array and calls
 * BaseFragment.advanceDestroyView, returning null since that call has no result.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentDestroyCall extends AroundClosure {
	public BaseFragmentDestroyCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		JoinPoint ajc$tjp_3 = (JoinPoint) state[1];
		BaseFragment.advanceDestroyView(ajc$this, ajc$tjp_3);
		return null;
	}
}
