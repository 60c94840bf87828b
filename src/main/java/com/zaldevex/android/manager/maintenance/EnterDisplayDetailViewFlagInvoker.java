/*
 * Resumes an intercepted call by forwarding the captured activity, a View, a boolean and the join
 * point to EnterDisplayDetailActivity.onCalculationConfirmBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterDisplayDetailViewFlagInvoker extends AroundClosure {
  public EnterDisplayDetailViewFlagInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slot 2 is unboxed with Conversions.booleanValue, so a stored Boolean.TRUE arrives as
    // primitive true.
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.onCalculationConfirmBody((EnterDisplayDetailActivity)values[0], (View)values[1], Conversions.booleanValue(values[2]), (JoinPoint)values[3]);
    return null;
  }
}
