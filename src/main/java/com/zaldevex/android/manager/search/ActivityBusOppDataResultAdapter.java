/*
 * AspectJ around closure that forwards its state slots, activity then busOppData then JoinPoint,
 * to GeneralSearchActivity.buildBusOppResult.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityBusOppDataResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityBusOppDataResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unlike the void closures here, the built value is returned, so whoever calls run
		// receives it unchanged.
		return GeneralSearchActivity.buildBusOppResult((GeneralSearchActivity) state[0],
				(SearchAllData.busOppData) state[1],  (JoinPoint) state[2]);
	}
}
