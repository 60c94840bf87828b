/*
 * Lets around advice proceed into RecyclerTouchListener$5.clickSwipeOption, passing the target at
 * index 0 and the join point at index 1 of the saved state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of clickSwipeOption. */
public class RecyclerTouchListener5FirstAdvice extends AroundClosure
{
  public RecyclerTouchListener5FirstAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    RecyclerTouchListener$5.clickSwipeOption((RecyclerTouchListener$5)args[0], (JoinPoint)args[1]);
    // The call is void, so null is returned.
    return null;
  }
}
