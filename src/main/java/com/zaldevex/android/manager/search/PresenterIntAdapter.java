/*
 * AspectJ around closure calling SearchSubPresenter.onSearchTypeSelected with presenter, int and
 * JoinPoint taken from its state, then returning null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class PresenterIntAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public PresenterIntAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SearchSubPresenter.onSearchTypeSelected((SearchSubPresenter) state[0],
				org.aspectj.runtime.internal.Conversions.intValue(state[1]),  (JoinPoint) state[2]);
		return null;
	}
}
