/*
 * AspectJ around closure that passes state slots presenter, SearchAllData and JoinPoint to
 * SearchSubPresenter.handleSearchDataAdvice and returns null, since that call yields nothing.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;

public class PresenterSearchAllDataAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public PresenterSearchAllDataAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SearchSubPresenter.handleSearchDataAdvice((SearchSubPresenter) state[0],
				(SearchAllData) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
