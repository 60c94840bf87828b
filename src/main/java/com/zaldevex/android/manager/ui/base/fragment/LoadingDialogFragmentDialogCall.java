/*
 * Around closure that rebuilds the dialog fragment, a DialogInterface and the join point from
 * state slots 0 to 2 and passes them to LoadingDialogFragment.onDismissAroundBody; run returns
 * null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentDialogCall extends AroundClosure {
	public LoadingDialogFragmentDialogCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadingDialogFragment ajc$this = (LoadingDialogFragment) state[0];
		DialogInterface dialog = (DialogInterface) state[1];
		JoinPoint ajc$tjp_5 = (JoinPoint) state[2];
		LoadingDialogFragment.onDismissAroundBody(ajc$this, dialog, ajc$tjp_5);
		return null;
	}
}
