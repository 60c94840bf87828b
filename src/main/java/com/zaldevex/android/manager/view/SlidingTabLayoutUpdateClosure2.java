/*
 * This around closure calls SlidingTabLayout.updateTabBody with the layout from state slot 0, two
 * ints unboxed by Conversions.intValue from slots 1 and 2, and the join point from slot 3, then
 * returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabLayoutUpdateClosure2 extends AroundClosure { public SlidingTabLayoutUpdateClosure2(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SlidingTabLayout.updateTabBody(
(SlidingTabLayout) state[0],
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
org.aspectj.runtime.internal.Conversions.intValue(state[2]),
(JoinPoint) state[3]); return null; }}
