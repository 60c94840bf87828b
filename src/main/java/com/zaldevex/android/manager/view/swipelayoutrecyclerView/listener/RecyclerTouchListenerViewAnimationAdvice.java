/*
 * Lets around advice proceed into RecyclerTouchListener.animateView with a view, an animation
 * listener and a long value held in the closure state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.animateView. */
public class RecyclerTouchListenerViewAnimationAdvice extends AroundClosure
{
  public RecyclerTouchListenerViewAnimationAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // args[3] must be a boxed Long; Conversions.longValue unboxes it for the primitive parameter.
    RecyclerTouchListener.animateView((RecyclerTouchListener)args[0], (View)args[1], (RecyclerTouchListener.SwipeAnimationListener)args[2], Conversions.longValue(args[3]), (JoinPoint)args[4]);
    return null;
  }
}
