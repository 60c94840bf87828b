/*
 * This around closure calls SlidingTabStrip.onPageChangedBody with the strip from state slot 0, an
 * int and a float unboxed from slots 1 and 2, and the join point from slot 3, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabStripIndicatorClosure extends AroundClosure { public SlidingTabStripIndicatorClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SlidingTabStrip.onPageChangedBody(
(SlidingTabStrip) state[0],
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
org.aspectj.runtime.internal.Conversions.floatValue(state[2]),
(JoinPoint) state[3]); return null; }}
