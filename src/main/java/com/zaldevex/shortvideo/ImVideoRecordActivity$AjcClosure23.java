/*
 * AspectJ around closure that calls onDurationTooShort_aroundBody22 with the activity and join
 * point stored in state, returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure23
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onDurationTooShort_aroundBody22((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
