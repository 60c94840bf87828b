/*
 * Closure that defers LoadStateView.inflateViews. Its state keeps the view, a Context and the
 * JoinPoint until an around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundInflateViews extends AroundClosure
{
  public AroundInflateViews(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is cast to Context, and run returns null.
    LoadStateView.inflateViews((LoadStateView)arrayOfObject[0], (Context)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
