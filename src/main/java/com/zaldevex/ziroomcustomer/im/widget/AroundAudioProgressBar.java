/*
 * Closure that defers AudioProgressBar.applyRadii until an around advice proceeds. Its state holds
 * the bar, four boxed ints and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AroundAudioProgressBar extends AroundClosure
{
  public AroundAudioProgressBar(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Slots 1 to 4 are boxed integers, and Conversions.intValue unboxes each in order before the
    // call.
    AudioProgressBar.applyRadii((AudioProgressBar)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), Conversions.intValue(arrayOfObject[4]), (JoinPoint)arrayOfObject[5]);
    return null;
  }
}
