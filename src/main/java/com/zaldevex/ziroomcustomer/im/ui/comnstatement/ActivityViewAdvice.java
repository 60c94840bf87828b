/*
 * Wraps IMAddOrEditComnStatementActivity.onLeftClickBody in an AroundClosure, so a click handler's
 * body runs under the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewAdvice extends AroundClosure
{
  public ActivityViewAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the activity, the clicked View and the JoinPoint at indexes 0 to 2.
    IMAddOrEditComnStatementActivity.onLeftClickBody((IMAddOrEditComnStatementActivity)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
