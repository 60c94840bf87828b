/*
 * Closure that defers RatingBar.initView. Its state holds the bar, a Context and the JoinPoint
 * until an around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundRatingBarInitContext extends AroundClosure
{
  public AroundRatingBarInitContext(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The casts fail if the slots are out of that order; run returns null.
    RatingBar.initView((RatingBar)arrayOfObject[0], (Context)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
