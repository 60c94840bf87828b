/*
 * Proceeds into RechargeProofActivity.valueBody with the activity and JoinPoint held in state,
 * returning that method's value unchanged as the result of proceeding.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofValueCall extends AroundClosure {
  public RechargeProofValueCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return RechargeProofActivity.valueBody((RechargeProofActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
