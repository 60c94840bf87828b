/*
 * Replays the argument array captured at the join point into the static
 * ZraMainActivity.beforeSetRedPoint and produces no result.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeBooleanD extends AroundClosure {
  public ZraInvokeBooleanD(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // The expected layout is activity, boxed Boolean, JoinPoint; run ignores args, so only the
    // constructor's array matters.
    ZraMainActivity.beforeSetRedPoint(((ZraMainActivity)that), Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
