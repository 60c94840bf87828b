/*
 * Lets around advice proceed into RecyclerTouchListener.isEventHandled for a MotionEvent and
 * returns the boolean verdict boxed.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.isEventHandled. */
public class RecyclerTouchListenerMotionBooleanAdvice extends AroundClosure
{
  public RecyclerTouchListenerMotionBooleanAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Reads the constructor state, not the run argument; it holds listener, motion event and join
    // point in that order.
    args = this.state;
    return Conversions.booleanObject(RecyclerTouchListener.isEventHandled((RecyclerTouchListener)args[0], (MotionEvent)args[1], (JoinPoint)args[2]));
  }
}
