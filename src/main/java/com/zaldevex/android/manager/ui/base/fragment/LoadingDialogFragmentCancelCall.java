/*
 * Around closure whose run method takes the dialog fragment from state slot 0 and the join point
 * from slot 1 and calls LoadingDialogFragment.onDialogCancelAroundBody, returning null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentCancelCall extends AroundClosure {
	public LoadingDialogFragmentCancelCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadingDialogFragment ajc$this = (LoadingDialogFragment) state[0];
		JoinPoint ajc$tjp_4 = (JoinPoint) state[1];
		LoadingDialogFragment.onDialogCancelAroundBody(ajc$this, ajc$tjp_4);
		return null;
	}
}
