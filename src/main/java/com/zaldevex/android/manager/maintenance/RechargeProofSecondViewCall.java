/*
 * Lets around advice continue into RechargeProofActivity.secondViewBody. State slots 0, 1 and 2
 * must hold the activity, a View and the JoinPoint in that order, and run returns null afterwards.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofSecondViewCall extends AroundClosure {
  public RechargeProofSecondViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.secondViewBody((RechargeProofActivity)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
