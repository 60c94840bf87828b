/*
 * AspectJ around closure that calls onProgressUpdate_aroundBody38 with the activity, state[1]
 * unboxed by Conversions.floatValue, and the join point in state[2].
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoRecordActivity$AjcClosure39
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure39(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onProgressUpdate_aroundBody38((ImVideoRecordActivity)args[0], Conversions.floatValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
