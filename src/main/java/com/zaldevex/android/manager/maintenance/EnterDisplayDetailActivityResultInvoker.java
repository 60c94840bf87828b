/*
 * Resumes an intercepted call by forwarding the captured EnterDisplayDetailActivity, two ints, an
 * Intent and the join point to EnterDisplayDetailActivity.onActivityResultBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterDisplayDetailActivityResultInvoker extends AroundClosure {
  public EnterDisplayDetailActivityResultInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slots 1 and 2 are unboxed in order, so state {activity, 10, 20, intent, jp} passes 10 first
    // and then 20.
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.onActivityResultBody((EnterDisplayDetailActivity)values[0], Conversions.intValue(values[1]), Conversions.intValue(values[2]), (Intent)values[3], (JoinPoint)values[4]);
    return null;
  }
}
