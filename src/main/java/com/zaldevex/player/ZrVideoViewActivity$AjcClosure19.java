/*
 * AspectJ around-closure whose run ignores its argument and casts its stored state as the
 * activity, two ints unboxed with Conversions.intValue, and the join point. It calls
 * ZrVideoViewActivity.setSeekBarColor_aroundBody18 and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure19
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure19(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.setSeekBarColor_aroundBody18((ZrVideoViewActivity)args[0], Conversions.intValue(args[1]), Conversions.intValue(args[2]), (JoinPoint)args[3]);
    return null;
  }
}
