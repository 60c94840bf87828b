/*
 * Around closure for a static call: state holds no fragment instance, only the FragmentActivity in
 * slot 0 and the join point in slot 1, which run passes to
 * LoadingDialogFragment.destroyDialogAroundBody.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentActivityCall extends AroundClosure {
	public LoadingDialogFragmentActivityCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FragmentActivity activity = (FragmentActivity) state[0];
		JoinPoint ajc$tjp_0 = (JoinPoint) state[1];
		LoadingDialogFragment.destroyDialogAroundBody(activity, ajc$tjp_0);
		return null;
	}
}
