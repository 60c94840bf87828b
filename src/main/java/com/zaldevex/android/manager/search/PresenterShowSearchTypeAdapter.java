/*
 * AspectJ around closure with state slots presenter and JoinPoint that run forwards to
 * SearchSubPresenter.showSearchTypeAdvice, returning null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class PresenterShowSearchTypeAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public PresenterShowSearchTypeAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SearchSubPresenter.showSearchTypeAdvice((SearchSubPresenter) state[0],  (JoinPoint) state[1]);
		return null;
	}
}
