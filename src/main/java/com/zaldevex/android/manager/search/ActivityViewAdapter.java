/*
 * AspectJ around closure that calls GeneralSearchActivity.onViewClicked with state slots activity,
 * the View and JoinPoint, and returns null.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ActivityViewAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityViewAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.onViewClicked((GeneralSearchActivity) state[0],
				(View) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
