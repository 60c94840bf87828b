/*
 * Wraps IMAddOrEditComnStatementActivity.submitSaveBody in an AroundClosure that the around advice
 * runs when it proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivitySubmitSaveAdvice extends AroundClosure
{
  public ActivitySubmitSaveAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state[0] is the activity and state[1] the join point. The body is void, so run returns null.
    IMAddOrEditComnStatementActivity.submitSaveBody((IMAddOrEditComnStatementActivity)this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
