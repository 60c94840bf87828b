/*
 * Closure that defers RatingBar.touchX. Its state holds the bar, a boxed float and the JoinPoint
 * until an around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundRatingBarFloat extends AroundClosure
{
  public AroundRatingBarFloat(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.floatValue unboxes slot 1 before the call; run returns null.
    RatingBar.touchX((RatingBar)arrayOfObject[0], Conversions.floatValue(arrayOfObject[1]), (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
