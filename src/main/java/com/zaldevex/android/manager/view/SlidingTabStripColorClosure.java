/*
 * This around closure for SlidingTabStrip.setColorAlphaBody unboxes an int from state slot 0 and a
 * byte from slot 1, adds the join point from slot 2, and returns the int result boxed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabStripColorClosure extends AroundClosure { public SlidingTabStripColorClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return org.aspectj.runtime.internal.Conversions.intObject(SlidingTabStrip.setColorAlphaBody(
org.aspectj.runtime.internal.Conversions.intValue(state[0]),
org.aspectj.runtime.internal.Conversions.byteValue(state[1]),
(JoinPoint) state[2])); }}
