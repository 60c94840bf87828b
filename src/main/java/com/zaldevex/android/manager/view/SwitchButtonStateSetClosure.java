/*
 * This around closure calls SwitchButton.SwitchAnimator.setStateBody with the animator from state
 * slot 0, a boolean unboxed by Conversions.booleanValue from slot 1 and the join point from slot
 * 2, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonStateSetClosure extends AroundClosure { public SwitchButtonStateSetClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SwitchButton.SwitchAnimator.setStateBody(
(SwitchButton.SwitchAnimator) state[0],
org.aspectj.runtime.internal.Conversions.booleanValue(state[1]),
(JoinPoint) state[2]); return null; }}
