/*
 * Lets around advice proceed into RecyclerTouchListener.animateTranslation with a view, a float
 * and a long stored in the closure state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.animateTranslation. */
public class RecyclerTouchListenerViewFloatAdvice extends AroundClosure
{
  public RecyclerTouchListenerViewFloatAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // args[2] and args[3] are unboxed to float and long before the call, and null is returned
    // since it has no result.
    RecyclerTouchListener.animateTranslation((RecyclerTouchListener)args[0], (View)args[1], Conversions.floatValue(args[2]), Conversions.longValue(args[3]), (JoinPoint)args[4]);
    return null;
  }
}
