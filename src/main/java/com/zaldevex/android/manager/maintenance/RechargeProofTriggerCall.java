/*
 * Resumes RechargeProofActivity.triggerBody for around advice, using the activity in state slot 0
 * and the JoinPoint in slot 1. The run arguments are unused, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofTriggerCall extends AroundClosure {
  public RechargeProofTriggerCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.triggerBody((RechargeProofActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
