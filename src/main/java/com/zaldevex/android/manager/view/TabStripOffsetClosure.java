/*
 * This around closure calls PageChangeListener.onPageScrolledBody with the listener from state
 * slot 0, then an int, a float and an int unboxed in order from slots 1 to 3, and the join point
 * from slot 4. It returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabStripOffsetClosure extends AroundClosure { public TabStripOffsetClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SlidingTabLayout.PageChangeListener.onPageScrolledBody(
(SlidingTabLayout.PageChangeListener) state[0],
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
org.aspectj.runtime.internal.Conversions.floatValue(state[2]),
org.aspectj.runtime.internal.Conversions.intValue(state[3]),
(JoinPoint) state[4]); return null; }}
