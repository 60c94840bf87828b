/*
 * AspectJ around closure that calls GeneralSearchActivity.buildHouseResult with state slots
 * activity, houseData and JoinPoint and hands its return value back as run's result.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityHouseDataResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityHouseDataResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return GeneralSearchActivity.buildHouseResult((GeneralSearchActivity) state[0],
				(SearchAllData.houseData) state[1],  (JoinPoint) state[2]);
	}
}
