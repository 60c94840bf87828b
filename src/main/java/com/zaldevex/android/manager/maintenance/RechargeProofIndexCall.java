/*
 * Proceeds into RechargeProofActivity.indexBody with the activity, an int and the JoinPoint taken
 * from the closure state, then returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofIndexCall extends AroundClosure {
  public RechargeProofIndexCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 holds a boxed number that Conversions.intValue unboxes, so a stored Integer 3 reaches
    // indexBody as the primitive 3.
    RechargeProofActivity.indexBody((RechargeProofActivity)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
