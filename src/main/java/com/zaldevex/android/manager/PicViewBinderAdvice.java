/*
 * Closure for around advice: run unpacks the adapter, view holder, text and join point, captured
 * in that slot order, and calls ResultAdapter.setResultText with them.
 */
package com.zaldevex.android.manager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven view-binding body of TestUpPicActivity's adapter.
 */
public class PicViewBinderAdvice extends AroundClosure {

	public PicViewBinderAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestUpPicActivity.ResultAdapter adapter = (TestUpPicActivity.ResultAdapter) state[0];
		BaseViewHolder holder = (BaseViewHolder) state[1];
		String text = (String) state[2];
		TestUpPicActivity.ResultAdapter.setResultText(adapter, holder, text, (JoinPoint) state[3]);
		// setResultText gives no value, so the advice gets null.
		return null;
	}
}
