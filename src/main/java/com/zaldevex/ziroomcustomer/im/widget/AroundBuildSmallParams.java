/*
 * Closure that lets an around advice proceed into LoadStateView.buildSmallParams. Its state keeps
 * the view, a View argument and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundBuildSmallParams extends AroundClosure
{
  public AroundBuildSmallParams(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // The body's return value passes back through run to the advice.
    return LoadStateView.buildSmallParams((LoadStateView)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
  }
}
