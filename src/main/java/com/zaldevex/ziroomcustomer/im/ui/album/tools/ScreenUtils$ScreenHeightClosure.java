/*
 * AspectJ closure for getScreenHeight. run ignores its own argument, takes the context and join
 * point saved at construction, calls getScreenHeightBody and boxes the int it returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenUtils$ScreenHeightClosure extends AroundClosure
{
  public ScreenUtils$ScreenHeightClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(ScreenUtils.getScreenHeightBody((Context)state[0], (JoinPoint)state[1]));
  }
}
