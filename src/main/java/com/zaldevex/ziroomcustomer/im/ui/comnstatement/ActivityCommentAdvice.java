/*
 * Wraps IMAddOrEditComnStatementActivity.onUpdateCommentBody in an AroundClosure, so the around
 * advice decides when the body runs.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCommentAdvice extends AroundClosure
{
  public ActivityCommentAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the activity, the updated CommonLanguageBean and the JoinPoint at indexes 0 to
    // 2. The body is void, so run returns null.
    IMAddOrEditComnStatementActivity.onUpdateCommentBody((IMAddOrEditComnStatementActivity)this.state[0], (CommonLanguageBean)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
