/*
 * AspectJ around-closure whose run ignores its argument and reads the listener, view, boxed flag
 * and join point from its construction-time state. It unboxes the flag with
 * Conversions.booleanValue and calls ZrVideoViewActivity$7.onClick_aroundBody0.
 */
package com.zaldevex.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$7$AjcClosure1
  extends AroundClosure
{
  public ZrVideoViewActivity$7$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity$7.onClick_aroundBody0((ZrVideoViewActivity$7)args[0], (View)args[1], Conversions.booleanValue(args[2]), (JoinPoint)args[3]);
    return null;
  }
}
