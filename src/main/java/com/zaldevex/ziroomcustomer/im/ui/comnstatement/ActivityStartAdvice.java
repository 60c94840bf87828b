/*
 * Wraps the static IMAddOrEditComnStatementActivity.openAddBody in an AroundClosure. The first
 * state slot is the calling Activity rather than an instance of the target class.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStartAdvice extends AroundClosure
{
  public ActivityStartAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the calling Activity, the ComnStateParamsInfo and the JoinPoint at indexes 0 to
    // 2. The body is void, so run returns null.
    IMAddOrEditComnStatementActivity.openAddBody((Activity)this.state[0], (ComnStateParamsInfo)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
