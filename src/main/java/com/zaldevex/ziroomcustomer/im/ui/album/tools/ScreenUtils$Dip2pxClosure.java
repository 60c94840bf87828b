/*
 * AspectJ closure for dip2px. run ignores its own argument and reads the state saved at
 * construction (context, boxed dp value, join point), calls dip2pxBody and boxes the int result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenUtils$Dip2pxClosure extends AroundClosure
{
  public ScreenUtils$Dip2pxClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(ScreenUtils.dip2pxBody((Context)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
  }
}
