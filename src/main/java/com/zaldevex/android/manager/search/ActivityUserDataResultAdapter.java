/*
 * AspectJ around closure that calls GeneralSearchActivity.buildUserResult with state slots
 * activity, userData and JoinPoint and returns that method's value from run.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityUserDataResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityUserDataResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return GeneralSearchActivity.buildUserResult((GeneralSearchActivity) state[0],
				(SearchAllData.userData) state[1],  (JoinPoint) state[2]);
	}
}
