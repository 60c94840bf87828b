/*
 * AspectJ around closure passing state slots presenter, String and JoinPoint to
 * SearchSubPresenter.resetAndSearch; run returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class PresenterStringAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public PresenterStringAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SearchSubPresenter.resetAndSearch((SearchSubPresenter) state[0],
				(String) state[1],  (JoinPoint) state[2]);
		return null;
	}
}
