/*
 * AspectJ around closure that runs toShort_aroundBody24 on the activity in state[0] with the join
 * point in state[1], always returning null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure25
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.toShort_aroundBody24((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
