/*
 * Proceeds into RechargeProofActivity.detailBody for around advice. State must hold the activity,
 * a MeterRechargeDetail and the JoinPoint at indexes 0, 1 and 2, or the casts throw
 * ClassCastException.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MeterRechargeDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofDetailCall extends AroundClosure {
  public RechargeProofDetailCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    RechargeProofActivity.detailBody((RechargeProofActivity)arrayOfObject[0], (MeterRechargeDetail)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
