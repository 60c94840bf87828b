/*
 * This around closure calls SwipeControlDataLayout.addLoadMoreScrollListener with the layout from
 * state slot 0 and the join point from slot 1, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwipeLayoutResetClosure extends AroundClosure { public SwipeLayoutResetClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SwipeControlDataLayout.addLoadMoreScrollListener(
(SwipeControlDataLayout) state[0],
(JoinPoint) state[1]); return null; }}
