/*
 * Around closure that rebuilds a FragmentActivity, a Volley StringRequest and the join point from
 * state slots 0 to 2 and hands them to LoadingDialogFragment.showDialogAroundBody; run always
 * returns null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.StringRequest;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentActivityRequestCall extends AroundClosure {
	public LoadingDialogFragmentActivityRequestCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FragmentActivity activity = (FragmentActivity) state[0];
		StringRequest request = (StringRequest) state[1];
		JoinPoint ajc$tjp_3 = (JoinPoint) state[2];
		LoadingDialogFragment.showDialogAroundBody(activity, request, ajc$tjp_3);
		return null;
	}
}
