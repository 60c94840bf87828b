/*
 * AspectJ around closure passing state slots presenter, String and JoinPoint to
 * SearchSubPresenter.setTypeStr and returning its result from run.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;

public class PresenterStringResultAdapter extends org.aspectj.runtime.internal.AroundClosure {
	public PresenterStringResultAdapter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return SearchSubPresenter.setTypeStr((SearchSubPresenter) state[0],
				(String) state[1],  (JoinPoint) state[2]);
	}
}
