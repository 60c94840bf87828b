/*
 * Around closure whose run method takes the dialog fragment from state slot 0 and the join point
 * from slot 1 and calls LoadingDialogFragment.onDialogCreateAroundBody, returning null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentCreateCall extends AroundClosure {
	public LoadingDialogFragmentCreateCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadingDialogFragment ajc$this = (LoadingDialogFragment) state[0];
		JoinPoint ajc$tjp_6 = (JoinPoint) state[1];
		LoadingDialogFragment.onDialogCreateAroundBody(ajc$this, ajc$tjp_6);
		return null;
	}
}
