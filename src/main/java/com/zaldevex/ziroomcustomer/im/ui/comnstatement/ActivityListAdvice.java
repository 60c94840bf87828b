/*
 * Wraps IMAddOrEditComnStatementActivity.freshListBody in an AroundClosure, so the around advice
 * runs the list refresh when it proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityListAdvice extends AroundClosure
{
  public ActivityListAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the activity, the raw List of items and the JoinPoint at indexes 0 to 2. The
    // list is cast without a type check on its elements.
    IMAddOrEditComnStatementActivity.freshListBody((IMAddOrEditComnStatementActivity)this.state[0], (List)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
