/*
 * Around closure for view creation: run reads the fragment, inflater, container, saved-state
 * Bundle and join point from state slots 0 to 4 in that order and returns what
 * BaseFragment.advanceCreateView returns.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentInflateCall extends AroundClosure {
	public BaseFragmentInflateCall(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BaseFragment ajc$this = (BaseFragment) state[0];
		LayoutInflater inflater = (LayoutInflater) state[1];
		ViewGroup container = (ViewGroup) state[2];
		Bundle savedInstanceState = (Bundle) state[3];
		JoinPoint ajc$tjp_0 = (JoinPoint) state[4];
		return BaseFragment.advanceCreateView(ajc$this, inflater, container, savedInstanceState, ajc$tjp_0);
	}
}
