/*
 * Around closure for the view-created step: run reads the fragment, the view, the saved-state
 * Bundle and the join point from state slots 0 to 3 and passes them to
 * BaseFragment.advanceViewCreated, returning null.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentViewBundleCall extends AroundClosure {
	public BaseFragmentViewBundleCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		View view = (View) state[1];
		Bundle savedInstanceState = (Bundle) state[2];
		JoinPoint ajc$tjp_1 = (JoinPoint) state[3];
		BaseFragment.advanceViewCreated(ajc$this, view, savedInstanceState, ajc$tjp_1);
		return null;
	}
}
