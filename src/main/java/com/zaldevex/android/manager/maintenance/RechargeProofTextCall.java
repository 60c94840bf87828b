/*
 * Resumes RechargeProofActivity.textBody, passing the activity, the String in state slot 1 and the
 * JoinPoint. A null string slot casts without error and is passed through as null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofTextCall extends AroundClosure {
  public RechargeProofTextCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.textBody((RechargeProofActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
