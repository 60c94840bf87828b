/*
 * This around closure calls SwitchButton.getTrackSizeBody with the button and join point from
 * state slots 0 and 1, then returns the int result boxed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonTrackClosure extends AroundClosure { public SwitchButtonTrackClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return org.aspectj.runtime.internal.Conversions.intObject(SwitchButton.getTrackSizeBody(
(SwitchButton) state[0],
(JoinPoint) state[1])); }}
