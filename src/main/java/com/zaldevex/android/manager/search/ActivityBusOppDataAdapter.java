/*
 * AspectJ around closure whose run reads the state array given to the constructor, in order
 * activity, busOppData, JoinPoint, passes them to GeneralSearchActivity.showBusOppData and returns
 * null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityBusOppDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityBusOppDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showBusOppData((GeneralSearchActivity) state[0],
				(SearchAllData.busOppData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
