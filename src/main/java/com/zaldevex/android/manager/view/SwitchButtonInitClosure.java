/*
 * This around closure calls SwitchButton.initBody with the button, the AttributeSet and the join
 * point from state slots 0 to 2, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonInitClosure extends AroundClosure { public SwitchButtonInitClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SwitchButton.initBody(
(SwitchButton) state[0],
(android.util.AttributeSet) state[1],
(JoinPoint) state[2]); return null; }}
