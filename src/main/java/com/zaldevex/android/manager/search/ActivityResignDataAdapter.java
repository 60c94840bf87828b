/*
 * AspectJ around closure that calls GeneralSearchActivity.showResignData with state slots
 * activity, resignData and JoinPoint; as that call is void, run returns null.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityResignDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityResignDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		GeneralSearchActivity.showResignData((GeneralSearchActivity) state[0],
				(SearchAllData.resignData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
