/*
 * Lets around advice proceed into RecyclerTouchListener.applyOptionsListener with the listener and
 * options callback held in the closure state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.applyOptionsListener. */
public class RecyclerTouchListenerCallbackAdvice extends AroundClosure
{
  public RecyclerTouchListenerCallbackAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // State order must match the call: listener, SwipeOptionsListener, then the join point.
    args = this.state;
    RecyclerTouchListener.applyOptionsListener((RecyclerTouchListener)args[0], (RecyclerTouchListener.SwipeOptionsListener)args[1], (JoinPoint)args[2]);
    return null;
  }
}
