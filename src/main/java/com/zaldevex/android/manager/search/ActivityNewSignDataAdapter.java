/*
 * AspectJ around closure whose run casts state slots 0 to 2 to activity, newSignData and
 * JoinPoint, calls GeneralSearchActivity.showNewSignData and returns null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityNewSignDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityNewSignDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showNewSignData((GeneralSearchActivity) state[0],
				(SearchAllData.newSignData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
