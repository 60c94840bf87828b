/*
 * AspectJ around closure passing state slots activity, String and JoinPoint to
 * GeneralSearchActivity.searchByContent, then returning null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class ActivityStringAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityStringAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.searchByContent((GeneralSearchActivity) state[0],
				(String) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
