/*
 * This around closure returns the result of SwitchButton.convertDrawableBody unchanged, calling it
 * with the button, the Drawable and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonDrawableGetClosure extends AroundClosure { public SwitchButtonDrawableGetClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return SwitchButton.convertDrawableBody(
(SwitchButton) state[0],
(android.graphics.drawable.Drawable) state[1],
(JoinPoint) state[2]); }}
