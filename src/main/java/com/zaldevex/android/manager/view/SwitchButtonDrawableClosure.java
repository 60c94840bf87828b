/*
 * This around closure for SwitchButton.setDrawablesBody casts state slots 1 to 4 to Drawable and
 * passes them in that order after the button from slot 0. It adds the join point from slot 5 and
 * returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonDrawableClosure extends AroundClosure { public SwitchButtonDrawableClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SwitchButton.setDrawablesBody(
(SwitchButton) state[0],
(android.graphics.drawable.Drawable) state[1],
(android.graphics.drawable.Drawable) state[2],
(android.graphics.drawable.Drawable) state[3],
(android.graphics.drawable.Drawable) state[4],
(JoinPoint) state[5]); return null; }}
