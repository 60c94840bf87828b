/*
 * This around closure calls SwipeControlDataLayout.isCanLoadMore with the layout and join point
 * from state slots 0 and 1, boxing the boolean result with Conversions.booleanObject.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwipeLayoutCheckClosure extends AroundClosure { public SwipeLayoutCheckClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return org.aspectj.runtime.internal.Conversions.booleanObject(SwipeControlDataLayout.isCanLoadMore(
(SwipeControlDataLayout) state[0],
(JoinPoint) state[1])); }}
