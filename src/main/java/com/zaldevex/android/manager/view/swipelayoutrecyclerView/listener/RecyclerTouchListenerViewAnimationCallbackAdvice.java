/*
 * Lets around advice proceed into RecyclerTouchListener.animateViewWithOptions, which takes a
 * view, an animation listener, a long value and an options listener.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.animateViewWithOptions. */
public class RecyclerTouchListenerViewAnimationCallbackAdvice extends AroundClosure
{
  public RecyclerTouchListenerViewAnimationCallbackAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Six state entries are cast by position, with the long at index 3 unboxed and the join point
    // last, so their order must not change.
    RecyclerTouchListener.animateViewWithOptions((RecyclerTouchListener)args[0], (View)args[1], (RecyclerTouchListener.SwipeAnimationListener)args[2], Conversions.longValue(args[3]), (RecyclerTouchListener.SwipeOptionsListener)args[4], (JoinPoint)args[5]);
    return null;
  }
}
