/*
 * Resumes RechargeProofActivity.reloadBody for around advice, with the activity from state slot 0
 * and the JoinPoint from slot 1. The run arguments are ignored, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofReloadCall extends AroundClosure {
  public RechargeProofReloadCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.reloadBody((RechargeProofActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
