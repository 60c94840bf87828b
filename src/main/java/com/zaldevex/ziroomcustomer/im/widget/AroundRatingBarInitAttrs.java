/*
 * Closure that defers RatingBar.init. Its state keeps the bar, a Context, an AttributeSet and the
 * JoinPoint for an around advice to proceed into.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundRatingBarInitAttrs extends AroundClosure
{
  public AroundRatingBarInitAttrs(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The slots are cast in order: bar, Context, AttributeSet, JoinPoint.
    RatingBar.init((RatingBar)arrayOfObject[0], (Context)arrayOfObject[1], (AttributeSet)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
