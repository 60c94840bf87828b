/*
 * Closure holding a LoadStateView, a View and the JoinPoint, so an around advice can proceed into
 * onRetryClicked.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundOnRetryClicked extends AroundClosure
{
  public AroundOnRetryClicked(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state order is view, View argument, then JoinPoint; run returns null.
    LoadStateView.onRetryClicked((LoadStateView)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
