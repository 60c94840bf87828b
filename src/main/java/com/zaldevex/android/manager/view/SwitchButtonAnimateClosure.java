/*
 * This around closure calls SwitchButton.SwitchAnimator.animateBody with the animator from state
 * slot 0 and the join point from slot 1, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchButtonAnimateClosure extends AroundClosure { public SwitchButtonAnimateClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; com.zaldevex.android.manager.view.SwitchButton.SwitchAnimator.animateBody(
(SwitchButton.SwitchAnimator) state[0],
(JoinPoint) state[1]); return null; }}
