/*
 * AspectJ around closure that calls onDestroy_aroundBody14 with the captured activity and join
 * point, always returning null to its caller.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure15
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onDestroy_aroundBody14((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
