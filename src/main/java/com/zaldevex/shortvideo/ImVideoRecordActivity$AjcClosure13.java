/*
 * AspectJ around closure that runs onPause_aroundBody12 on the activity in state[0] with the join
 * point in state[1], returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure13
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onPause_aroundBody12((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
