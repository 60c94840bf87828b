/*
 * Lets around advice resume RechargeProofActivity.viewBody with the activity, a View and the
 * JoinPoint stored in state slots 0 to 2. The run arguments are ignored, and null comes back.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofViewCall extends AroundClosure {
  public RechargeProofViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.viewBody((RechargeProofActivity)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
