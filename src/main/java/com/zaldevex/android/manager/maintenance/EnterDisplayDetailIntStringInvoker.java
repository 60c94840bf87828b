/*
 * Resumes an intercepted call by forwarding the captured activity, an int, a String and the join
 * point to EnterDisplayDetailActivity.compressPhoto.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterDisplayDetailIntStringInvoker extends AroundClosure {
  public EnterDisplayDetailIntStringInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slot 1 is unboxed and slot 2 cast to String; the state array must keep that order.
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.compressPhoto((EnterDisplayDetailActivity)values[0], Conversions.intValue(values[1]), (String)values[2], (JoinPoint)values[3]);
    return null;
  }
}
