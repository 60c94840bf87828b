/*
 * Wraps IMAddOrEditComnStatementActivity.showKeyboardBody in an AroundClosure whose run hands the
 * method's boolean back to the aspect.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBooleanAdvice extends AroundClosure
{
  public ActivityBooleanAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state[0] is the activity and state[1] the join point. The boolean is boxed by
    // Conversions.booleanObject because run must return an Object.
    return Conversions.booleanObject(IMAddOrEditComnStatementActivity.showKeyboardBody((IMAddOrEditComnStatementActivity)this.state[0], (JoinPoint)this.state[1]));
  }
}
