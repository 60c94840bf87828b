/*
 * AspectJ around closure that calls GeneralSearchActivity.showUserData with state slots activity,
 * userData and JoinPoint, ignoring run's args, and returns null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityUserDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityUserDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showUserData((GeneralSearchActivity) state[0],
				(SearchAllData.userData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
