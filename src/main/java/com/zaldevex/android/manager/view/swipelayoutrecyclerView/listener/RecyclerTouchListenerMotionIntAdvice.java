/*
 * Lets around advice proceed into RecyclerTouchListener.findPositionForEvent and returns the int
 * it finds for the event as an Integer.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.findPositionForEvent. */
public class RecyclerTouchListenerMotionIntAdvice extends AroundClosure
{
  public RecyclerTouchListenerMotionIntAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The state must keep listener, event and join point at indices 0, 1 and 2.
    args = this.state;
    return Conversions.intObject(RecyclerTouchListener.findPositionForEvent((RecyclerTouchListener)args[0], (MotionEvent)args[1], (JoinPoint)args[2]));
  }
}
