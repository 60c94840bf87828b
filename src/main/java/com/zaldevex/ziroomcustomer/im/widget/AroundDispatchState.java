/*
 * Closure that defers LoadStateView.dispatchState. Its state holds the view, a boxed int and the
 * JoinPoint until an around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundDispatchState extends AroundClosure
{
  public AroundDispatchState(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The int travels boxed in slot 1 and is unboxed by Conversions.intValue.
    LoadStateView.dispatchState((LoadStateView)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
