/*
 * AspectJ around closure holding two state slots, activity and JoinPoint, which run passes to
 * GeneralSearchActivity.clearSearchResults before returning null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class ActivityJoinPointAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityJoinPointAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.clearSearchResults((GeneralSearchActivity) state[0],  (JoinPoint) state[1]);
		return null;
	}
}
