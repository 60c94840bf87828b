/*
 * Proceeds into RechargeProofActivity.refreshBody using the activity in state slot 0 and the
 * JoinPoint in slot 1. The arguments given to run are unused, and null comes back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofRefreshCall extends AroundClosure {
  public RechargeProofRefreshCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.refreshBody((RechargeProofActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
