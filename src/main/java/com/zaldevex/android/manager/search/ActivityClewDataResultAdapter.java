/*
 * AspectJ around closure that passes its state, activity then clewData then JoinPoint, to
 * GeneralSearchActivity.buildClewResult and returns whatever that method returns.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityClewDataResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityClewDataResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return GeneralSearchActivity.buildClewResult((GeneralSearchActivity) state[0],
				(SearchAllData.clewData) state[1],  (JoinPoint) state[2]);
	}
}
