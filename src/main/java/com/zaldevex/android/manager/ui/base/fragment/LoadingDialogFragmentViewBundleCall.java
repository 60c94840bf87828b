/*
 * Around closure that reads the dialog fragment, the view, the saved-state Bundle and the join
 * point from state slots 0 to 3 and forwards them to
 * LoadingDialogFragment.onViewCreatedAroundBody; run returns null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentViewBundleCall extends AroundClosure {
	public LoadingDialogFragmentViewBundleCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadingDialogFragment ajc$this = (LoadingDialogFragment) state[0];
		View view = (View) state[1];
		Bundle savedInstanceState = (Bundle) state[2];
		JoinPoint ajc$tjp_1 = (JoinPoint) state[3];
		LoadingDialogFragment.onViewCreatedAroundBody(ajc$this, view, savedInstanceState, ajc$tjp_1);
		return null;
	}
}
