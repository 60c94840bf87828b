/*
 * This around closure for SlidingTabStrip.blendColorsBody unboxes two ints and a float from state
 * slots 0 to 2 and passes the join point from slot 3. It boxes the int result with
 * Conversions.intObject so the advice can return it.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabStripBlendClosure extends AroundClosure { public SlidingTabStripBlendClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; return org.aspectj.runtime.internal.Conversions.intObject(SlidingTabStrip.blendColorsBody(
org.aspectj.runtime.internal.Conversions.intValue(state[0]),
org.aspectj.runtime.internal.Conversions.intValue(state[1]),
org.aspectj.runtime.internal.Conversions.floatValue(state[2]),
(JoinPoint) state[3])); }}
