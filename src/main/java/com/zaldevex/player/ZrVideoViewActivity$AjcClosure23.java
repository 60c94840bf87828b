/*
 * AspectJ around-closure whose run ignores its argument and takes the activity and join point from
 * its stored state. It calls ZrVideoViewActivity.hideTitle_aroundBody22 and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure23
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure23(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.hideTitle_aroundBody22((ZrVideoViewActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
