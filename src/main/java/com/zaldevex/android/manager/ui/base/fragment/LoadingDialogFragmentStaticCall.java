/*
 * Around closure for a static call with no target: state holds only the join point, which run
 * passes to LoadingDialogFragment.releaseDialogAroundBody.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentStaticCall extends AroundClosure {
	public LoadingDialogFragmentStaticCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		JoinPoint ajc$tjp_0 = (JoinPoint) state[0];
		LoadingDialogFragment.releaseDialogAroundBody(ajc$tjp_0);
		return null;
	}
}
