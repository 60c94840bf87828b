/*
 * AspectJ around closure with a two-slot state, presenter then JoinPoint, forwarded to
 * SearchSubPresenter.initAdapterByType; run returns null.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class PresenterInitByTypeAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public PresenterInitByTypeAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SearchSubPresenter.initAdapterByType((SearchSubPresenter) state[0],  (JoinPoint) state[1]);
		return null;
	}
}
