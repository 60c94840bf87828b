/*
 * Closure built by PreviewPopupWindow.show, so an around advice can proceed into showAnchored with
 * the window, the anchor and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundPreviewShow extends AroundClosure
{
  public AroundPreviewShow(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 1 is the anchor View; run returns null.
    PreviewPopupWindow.showAnchored((PreviewPopupWindow)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
