/*
 * AspectJ around closure that runs onRecordStopped_aroundBody30 for the activity and join point
 * kept in state, returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure31
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure31(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onRecordStopped_aroundBody30((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
