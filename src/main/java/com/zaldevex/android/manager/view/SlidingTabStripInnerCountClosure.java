/*
 * This around closure for TabColorizer.getDividerColorBody passes the colorizer from state slot 0,
 * an int unboxed from slot 1 and the join point from slot 2, then returns the int result boxed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabStripInnerCountClosure extends AroundClosure { public SlidingTabStripInnerCountClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return org.aspectj.runtime.internal.Conversions.intObject(SlidingTabStrip.TabColorizer.getDividerColorBody(
(SlidingTabStrip.TabColorizer) state[0],
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
(JoinPoint) state[2])); }}
