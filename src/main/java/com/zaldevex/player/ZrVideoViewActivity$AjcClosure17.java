/*
 * AspectJ around-closure whose run ignores its argument and casts its stored state to the
 * activity, a Bundle and the join point. It calls ZrVideoViewActivity.onCreate_aroundBody16 and
 * returns null.
 */
package com.zaldevex.player;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure17
  extends AroundClosure
{
  public ZrVideoViewActivity$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    ZrVideoViewActivity.onCreate_aroundBody16((ZrVideoViewActivity)args[0], (Bundle)args[1], (JoinPoint)args[2]);
    return null;
  }
}
