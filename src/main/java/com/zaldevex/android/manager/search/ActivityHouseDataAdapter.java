/*
 * AspectJ around closure that calls GeneralSearchActivity.showHouseData with the state slots
 * activity, houseData and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityHouseDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityHouseDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The args parameter of run is not read; only the state captured at construction is used.
		GeneralSearchActivity.showHouseData((GeneralSearchActivity) state[0],
				(SearchAllData.houseData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
