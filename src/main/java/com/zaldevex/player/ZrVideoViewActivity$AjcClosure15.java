/*
 * AspectJ around-closure whose run ignores its argument and casts the stored state at indexes 0 to
 * 6 as an activity, two strings, three ints unboxed with Conversions.intValue, and a join point.
 * It then calls ZrVideoViewActivity.startForResult_aroundBody14 and returns null.
 */
package com.zaldevex.player;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure15
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.startForResult_aroundBody14((Activity)args[0], (String)args[1], (String)args[2], Conversions.intValue(args[3]), Conversions.intValue(args[4]), Conversions.intValue(args[5]), (JoinPoint)args[6]);
    return null;
  }
}
