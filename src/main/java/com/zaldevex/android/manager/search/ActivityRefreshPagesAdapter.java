/*
 * AspectJ around closure with a two-slot state, activity then JoinPoint, that run forwards to
 * GeneralSearchActivity.refreshPages before returning null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class ActivityRefreshPagesAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityRefreshPagesAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.refreshPages((GeneralSearchActivity) state[0],  (JoinPoint) state[1]);
		return null;
	}
}
