/*
 * Lets around advice proceed into RecyclerTouchListener.interceptTouchEvent for a RecyclerView and
 * MotionEvent, returning its boolean result boxed as a Boolean.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.interceptTouchEvent. */
public class RecyclerTouchListenerRecyclerEventAdvice extends AroundClosure
{
  public RecyclerTouchListenerRecyclerEventAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // State holds four entries: listener, RecyclerView, MotionEvent and join point, cast in that
    // order by the next line.
    args = this.state;
    return Conversions.booleanObject(RecyclerTouchListener.interceptTouchEvent((RecyclerTouchListener)args[0], (RecyclerView)args[1], (MotionEvent)args[2], (JoinPoint)args[3]));
  }
}
