/*
 * AspectJ around-closure whose run ignores its argument and casts the stored state at indexes 0 to
 * 5 as an activity, a string, three ints unboxed with Conversions.intValue, and a join point. It
 * then calls ZrVideoViewActivity.startForResult_aroundBody12 and returns null.
 */
package com.zaldevex.player;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure13
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.startForResult_aroundBody12((Activity)args[0], (String)args[1], Conversions.intValue(args[2]), Conversions.intValue(args[3]), Conversions.intValue(args[4]), (JoinPoint)args[5]);
    return null;
  }
}
