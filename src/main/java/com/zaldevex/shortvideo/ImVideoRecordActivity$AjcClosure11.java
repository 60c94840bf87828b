/*
 * AspectJ around closure that calls onResume_aroundBody10 with the activity and join point from
 * state, then always returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure11
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onResume_aroundBody10((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
