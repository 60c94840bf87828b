/*
 * AspectJ around closure that calls onRecordStarted_aroundBody26 with the captured activity and
 * join point, then returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure27
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure27(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onRecordStarted_aroundBody26((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
