/*
 * AspectJ around closure that runs onReady_aroundBody18 for the activity and join point held in
 * state, and returns null afterwards.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure19
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onReady_aroundBody18((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
