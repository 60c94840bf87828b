/*
 * Around closure whose run method reads a FragmentActivity, a DialogInterface and the join point
 * from state slots 0 to 2 and passes them to LoadingDialogFragment.dismissDialogAroundBody.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentActivityDialogCall extends AroundClosure {
	public LoadingDialogFragmentActivityDialogCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		FragmentActivity activity = (FragmentActivity) state[0];
		DialogInterface dialog = (DialogInterface) state[1];
		JoinPoint ajc$tjp_4 = (JoinPoint) state[2];
		LoadingDialogFragment.dismissDialogAroundBody(activity, dialog, ajc$tjp_4);
		// Returns null because the wrapped call produces no value.
		return null;
	}
}
