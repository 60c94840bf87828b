/*
 * Closure holding a LoadStateView and its JoinPoint, so an around advice can proceed into
 * showErrorView.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundShowErrorView extends AroundClosure
{
  public AroundShowErrorView(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state must be ordered view, then JoinPoint, or the casts fail; run returns null.
    LoadStateView.showErrorView((LoadStateView)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
