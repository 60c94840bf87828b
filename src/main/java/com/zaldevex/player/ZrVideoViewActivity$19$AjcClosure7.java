/*
 * AspectJ around-closure whose run ignores its argument and reads the construction-time state as
 * listener, boxed speed and join point. It unboxes the speed with Conversions.floatValue, calls
 * onSelectSpeed_aroundBody6 and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$19$AjcClosure7
  extends AroundClosure
{
  public ZrVideoViewActivity$19$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity$19.onSelectSpeed_aroundBody6((ZrVideoViewActivity$19)args[0], Conversions.floatValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
