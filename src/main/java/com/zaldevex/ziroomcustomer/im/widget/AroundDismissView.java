/*
 * Closure holding a LoadStateView and its JoinPoint, so an around advice can proceed into
 * dismissView.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundDismissView extends AroundClosure
{
  public AroundDismissView(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state must be ordered view, then JoinPoint, or the casts fail; run returns null.
    LoadStateView.dismissView((LoadStateView)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
