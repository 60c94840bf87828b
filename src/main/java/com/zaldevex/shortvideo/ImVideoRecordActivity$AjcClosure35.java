/*
 * AspectJ around closure for onSectionDecreased_aroundBody34, with the same slot order: activity,
 * two longs, one int unboxed through Conversions, then the join point.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoRecordActivity$AjcClosure35
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure35(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ImVideoRecordActivity.onSectionDecreased_aroundBody34((ImVideoRecordActivity)args[0], Conversions.longValue(args[1]), Conversions.longValue(args[2]), Conversions.intValue(args[3]), (JoinPoint)args[4]);
    return null;
  }
}
