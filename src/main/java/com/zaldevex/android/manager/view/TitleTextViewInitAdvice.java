/*
 * Around closure that passes a NewsTitleTextView, a Context and the join point from its state
 * array to NewsTitleTextView.initAdvice, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleTextViewInitAdvice extends AroundClosure {

	public TitleTextViewInitAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewsTitleTextView instance = (NewsTitleTextView) state[0];
		// The Context comes from its own slot and is not taken from the view.
		final Context context = (Context) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		NewsTitleTextView.initAdvice(instance, context, joinPoint);
		return null;
	}
}
