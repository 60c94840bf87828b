/*
 * This around closure calls SlidingTabLayout.PageChangeListener.onPageScrollStateChangedBody with
 * the listener from state slot 0, an int unboxed from slot 1 and the join point from slot 2, then
 * returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabStripClickClosure extends AroundClosure { public TabStripClickClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SlidingTabLayout.PageChangeListener.onPageScrollStateChangedBody(
(SlidingTabLayout.PageChangeListener) state[0],
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
(JoinPoint) state[2]); return null; }}
