/*
 * Around closure whose run method pulls the fragment and join point from its state array and calls
 * BaseFragment.advanceResume, yielding null as that call returns nothing.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentResumeCall extends AroundClosure {
	public BaseFragmentResumeCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		JoinPoint ajc$tjp_2 = (JoinPoint) state[1];
		BaseFragment.advanceResume(ajc$this, ajc$tjp_2);
		return null;
	}
}
