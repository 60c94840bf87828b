/*
 * AspectJ around closure that calls onRecordCompleted_aroundBody36 with the activity and join
 * point from state, always returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure37
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure37(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onRecordCompleted_aroundBody36((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
