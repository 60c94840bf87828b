/*
 * Around closure for view creation in the dialog fragment: run reads the fragment, inflater,
 * container, saved-state Bundle and join point from state slots 0 to 4 in that order and returns
 * the result of LoadingDialogFragment.onCreateViewAroundBody unchanged.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoadingDialogFragmentInflateCall extends AroundClosure {
	public LoadingDialogFragmentInflateCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadingDialogFragment ajc$this = (LoadingDialogFragment) state[0];
		LayoutInflater inflater = (LayoutInflater) state[1];
		ViewGroup container = (ViewGroup) state[2];
		Bundle savedInstanceState = (Bundle) state[3];
		JoinPoint ajc$tjp_2 = (JoinPoint) state[4];
		return LoadingDialogFragment.onCreateViewAroundBody(ajc$this, inflater, container, savedInstanceState,
				ajc$tjp_2);
	}
}
