/*
 * AspectJ around closure; run takes activity, rentbackData and JoinPoint from slots 0, 1 and 2 of
 * the state array set by the constructor and calls GeneralSearchActivity.showRentbackData.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityRentbackDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityRentbackDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showRentbackData((GeneralSearchActivity) state[0],
				(SearchAllData.rentbackData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
