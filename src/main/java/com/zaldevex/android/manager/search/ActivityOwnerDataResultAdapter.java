/*
 * AspectJ around closure that calls GeneralSearchActivity.buildOwnerResult with state slots
 * activity, ownerData and JoinPoint and returns the built value as run's result.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityOwnerDataResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityOwnerDataResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return GeneralSearchActivity.buildOwnerResult((GeneralSearchActivity) state[0],
				(SearchAllData.ownerData) state[1],  (JoinPoint) state[2]);
	}
}
