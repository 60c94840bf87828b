/*
 * Lets around advice proceed into RecyclerTouchListener.resetSwipe with the listener and join
 * point saved by the constructor.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.resetSwipe. */
public class RecyclerTouchListenerResetAdvice extends AroundClosure
{
  public RecyclerTouchListenerResetAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    RecyclerTouchListener.resetSwipe((RecyclerTouchListener)args[0], (JoinPoint)args[1]);
    // resetSwipe has no result, so run returns null.
    return null;
  }
}
