/*
 * This around closure for SwitchButton.setBoundsBody passes the button from state slot 0, four
 * ints unboxed in order from slots 1 to 4, and the join point from slot 5. It returns null because
 * the body returns nothing.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonBoundsClosure extends AroundClosure { public SwitchButtonBoundsClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SwitchButton.setBoundsBody(
(SwitchButton) state[0],
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
org.aspectj.runtime.internal.Conversions.intValue(state[2]),
org.aspectj.runtime.internal.Conversions.intValue(state[3]),
org.aspectj.runtime.internal.Conversions.intValue(state[4]),
(JoinPoint) state[5]); return null; }}
