/*
 * AspectJ around closure that calls GeneralSearchActivity.showOwnerData with state slots activity,
 * ownerData and JoinPoint, ignoring run's own args, and returns null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityOwnerDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityOwnerDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showOwnerData((GeneralSearchActivity) state[0],
				(SearchAllData.ownerData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
