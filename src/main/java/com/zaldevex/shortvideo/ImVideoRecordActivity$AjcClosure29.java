/*
 * AspectJ around closure for onSectionRecording_aroundBody28. In state, slot 0 is the activity,
 * slots 1 and 2 are unboxed as longs, slot 3 as an int, and slot 4 is the join point.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoRecordActivity$AjcClosure29
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onSectionRecording_aroundBody28((ImVideoRecordActivity)args[0], Conversions.longValue(args[1]), Conversions.longValue(args[2]), Conversions.intValue(args[3]), (JoinPoint)args[4]);
    return null;
  }
}
