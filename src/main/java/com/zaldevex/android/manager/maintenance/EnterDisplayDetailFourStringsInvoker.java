/*
 * Resumes an intercepted call by forwarding the captured activity, four Strings and join point to
 * EnterDisplayDetailActivity.canUploadPicsBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterDisplayDetailFourStringsInvoker extends AroundClosure {
  public EnterDisplayDetailFourStringsInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // The boolean result is boxed by Conversions.booleanObject because run must return an Object,
    // so the advice receives a Boolean.
    return Conversions.booleanObject(com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.canUploadPicsBody((EnterDisplayDetailActivity)values[0], (String)values[1], (String)values[2], (String)values[3], (String)values[4], (JoinPoint)values[5]));
  }
}
