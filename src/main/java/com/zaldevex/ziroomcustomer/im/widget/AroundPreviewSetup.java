/*
 * Closure built by PreviewPopupWindow.init, so an around advice can proceed into setupContentView
 * with the window and its JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundPreviewSetup extends AroundClosure
{
  public AroundPreviewSetup(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the window and slot 1 the JoinPoint; run returns null.
    PreviewPopupWindow.setupContentView((PreviewPopupWindow)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
