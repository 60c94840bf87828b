/*
 * Around closure that rebuilds the fragment, the search keyword and the join point from state
 * slots 0, 1 and 2 and forwards them to BaseFragment.advanceSearch.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentStringCall extends AroundClosure {
	public BaseFragmentStringCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		String keyword = (String) state[1];
		JoinPoint ajc$tjp_4 = (JoinPoint) state[2];
		BaseFragment.advanceSearch(ajc$this, keyword, ajc$tjp_4);
		return null;
	}
}
