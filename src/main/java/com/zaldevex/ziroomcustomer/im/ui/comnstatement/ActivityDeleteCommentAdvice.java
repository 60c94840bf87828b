/*
 * Wraps IMAddOrEditComnStatementActivity.onDeleteCommentBody in an AroundClosure, so the around
 * advice can run the delete callback when it proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDeleteCommentAdvice extends AroundClosure
{
  public ActivityDeleteCommentAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the activity, the deleted CommonLanguageBean and the JoinPoint at indexes 0 to
    // 2, in that order.
    IMAddOrEditComnStatementActivity.onDeleteCommentBody((IMAddOrEditComnStatementActivity)this.state[0], (CommonLanguageBean)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
