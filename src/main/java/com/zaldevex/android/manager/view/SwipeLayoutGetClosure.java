/*
 * This around closure returns the result of SwipeControlDataLayout.getLoadMoreListener as is,
 * calling it with the layout and join point from state slots 0 and 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwipeLayoutGetClosure extends AroundClosure { public SwipeLayoutGetClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return SwipeControlDataLayout.getLoadMoreListener(
(SwipeControlDataLayout) state[0],
(JoinPoint) state[1]); }}
