/*
 * AspectJ around-closure whose run ignores its argument and takes the listener and join point from
 * the state array given at construction. It calls ZrVideoViewActivity$19.onClickSlower_aroundBody4
 * and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$19$AjcClosure5
  extends AroundClosure
{
  public ZrVideoViewActivity$19$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity$19.onClickSlower_aroundBody4((ZrVideoViewActivity$19)args[0], (JoinPoint)args[1]);
    return null;
  }
}
