/*
 * This around closure calls YScrollDetector.isVerticalScroll with the detector from state slot 0,
 * two MotionEvents from slots 1 and 2, two floats unboxed from slots 3 and 4, and the join point
 * from slot 5. It returns the boolean result boxed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerticalScrollViewTouchClosure extends AroundClosure { public VerticalScrollViewTouchClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return org.aspectj.runtime.internal.Conversions.booleanObject(VerticalScrollView.YScrollDetector.isVerticalScroll(
(VerticalScrollView.YScrollDetector) state[0],
(android.view.MotionEvent) state[1],
(android.view.MotionEvent) state[2],
org.aspectj.runtime.internal.Conversions.floatValue(state[3]),
org.aspectj.runtime.internal.Conversions.floatValue(state[4]),
(JoinPoint) state[5])); }}
