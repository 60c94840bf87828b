/*
 * AspectJ around-closure whose run ignores its argument and casts the stored state at indexes 0 to
 * 4 as a context, a string, two ints unboxed with Conversions.intValue, and a join point. It then
 * calls ZrVideoViewActivity.start4SeekBar_aroundBody0 and returns null.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure1
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.start4SeekBar_aroundBody0((Context)args[0], (String)args[1], Conversions.intValue(args[2]), Conversions.intValue(args[3]), (JoinPoint)args[4]);
    return null;
  }
}
