/*
 * AspectJ around closure forwarding state slots activity, newSignData and JoinPoint to
 * GeneralSearchActivity.buildNewSignResult; its result is returned unchanged, while a slot of the
 * wrong type throws ClassCastException.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class ActivityNewSignDataResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public ActivityNewSignDataResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return GeneralSearchActivity.buildNewSignResult((GeneralSearchActivity) state[0],
				(SearchAllData.newSignData) state[1],  (JoinPoint) state[2]);
	}
}
