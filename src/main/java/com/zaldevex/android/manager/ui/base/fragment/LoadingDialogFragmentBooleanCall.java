/*
 * Around closure that rebuilds the dialog fragment, the cancelable flag and the join point from
 * its state array and calls LoadingDialogFragment.setCancelableAroundBody.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoadingDialogFragmentBooleanCall extends AroundClosure {
	public LoadingDialogFragmentBooleanCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadingDialogFragment ajc$this = (LoadingDialogFragment) state[0];
		// The flag is held boxed in state, and Conversions.booleanValue unboxes it.
		boolean isCancelable = Conversions.booleanValue(state[1]);
		JoinPoint ajc$tjp_3 = (JoinPoint) state[2];
		LoadingDialogFragment.setCancelableAroundBody(ajc$this, isCancelable, ajc$tjp_3);
		return null;
	}
}
