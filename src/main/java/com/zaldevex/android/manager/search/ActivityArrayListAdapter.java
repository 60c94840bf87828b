/*
 * AspectJ around closure whose run ignores its own args and uses the state array from the
 * constructor, calling GeneralSearchActivity.showDataList with activity, ArrayList and JoinPoint.
 */
package com.zaldevex.android.manager.search;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class ActivityArrayListAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityArrayListAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showDataList((GeneralSearchActivity) state[0],
				(ArrayList) state[1],  (JoinPoint) state[2]);
		// showDataList is void, so the closure hands back null to whatever invoked run.
		return null;
	}
}
