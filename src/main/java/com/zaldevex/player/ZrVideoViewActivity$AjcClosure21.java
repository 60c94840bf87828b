/*
 * AspectJ around-closure whose run ignores its argument and takes the activity and join point from
 * its stored state. It calls ZrVideoViewActivity.showTitle_aroundBody20 and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure21
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure21(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.showTitle_aroundBody20((ZrVideoViewActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
