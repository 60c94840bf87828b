/*
 * Closure holding a RatingBar and its JoinPoint, so an around advice can proceed into showStarImg.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundShowStarImg extends AroundClosure
{
  public AroundShowStarImg(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slot 0 is the bar and slot 1 the JoinPoint; run returns null.
    RatingBar.showStarImg((RatingBar)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
