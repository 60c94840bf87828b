/*
 * Wraps IMAddOrEditComnStatementActivity.onCreateBody in an AroundClosure, so the around advice
 * runs the activity's creation body when it proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreateAdvice extends AroundClosure
{
  public ActivityCreateAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the activity, the saved-state Bundle and the JoinPoint at indexes 0 to 2.
    IMAddOrEditComnStatementActivity.onCreateBody((IMAddOrEditComnStatementActivity)this.state[0], (Bundle)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
