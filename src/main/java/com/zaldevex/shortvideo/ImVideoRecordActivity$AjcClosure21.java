/*
 * AspectJ around closure that calls onError_aroundBody20 with the activity, the code unboxed
 * through Conversions.intValue and the join point, all read from state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoRecordActivity$AjcClosure21
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onError_aroundBody20((ImVideoRecordActivity)args[0], Conversions.intValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
