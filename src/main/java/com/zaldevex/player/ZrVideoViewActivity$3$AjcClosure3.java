/*
 * AspectJ around-closure whose run ignores its argument and takes the listener and join point from
 * its construction-time state. It calls ZrVideoViewActivity$3.onPortait_aroundBody2 and returns
 * null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$3$AjcClosure3
  extends AroundClosure
{
  public ZrVideoViewActivity$3$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity$3.onPortait_aroundBody2((ZrVideoViewActivity$3)args[0], (JoinPoint)args[1]);
    return null;
  }
}
