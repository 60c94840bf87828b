/*
 * Proceeds into RechargeProofActivity.textResultBody with the activity, the String from slot 1 and
 * the JoinPoint. Its result is returned directly, so the advice receives whatever the body
 * produced.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofTextResultCall extends AroundClosure {
  public RechargeProofTextResultCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return RechargeProofActivity.textResultBody((RechargeProofActivity)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
