/*
 * AspectJ around-closure whose run ignores its argument and casts the stored state at indexes 0 to
 * 5 as a context, two strings, two ints unboxed with Conversions.intValue, and a join point. It
 * then calls ZrVideoViewActivity.start_aroundBody10 and returns null.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure11
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.start_aroundBody10((Context)args[0], (String)args[1], (String)args[2], Conversions.intValue(args[3]), Conversions.intValue(args[4]), (JoinPoint)args[5]);
    return null;
  }
}
