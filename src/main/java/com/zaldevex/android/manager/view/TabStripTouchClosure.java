/*
 * This around closure calls SlidingTabLayout.TabClickListener.onClickBody with the listener, the
 * tapped View and the join point from state slots 0 to 2, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabStripTouchClosure extends AroundClosure { public TabStripTouchClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SlidingTabLayout.TabClickListener.onClickBody(
(SlidingTabLayout.TabClickListener) state[0],
(android.view.View) state[1],
(JoinPoint) state[2]); return null; }}
