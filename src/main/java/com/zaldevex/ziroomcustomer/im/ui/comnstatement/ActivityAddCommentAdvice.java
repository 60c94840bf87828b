/*
 * Wraps a call to IMAddOrEditComnStatementActivity.onAddCommentBody in an AroundClosure, so the
 * around advice can run it when it proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAddCommentAdvice extends AroundClosure
{
  public ActivityAddCommentAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state must hold the activity, the CommonLanguageBean and the JoinPoint at indexes 0 to 2;
    // any other order fails the casts. The method is void, so run returns null.
    IMAddOrEditComnStatementActivity.onAddCommentBody((IMAddOrEditComnStatementActivity)this.state[0], (CommonLanguageBean)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
