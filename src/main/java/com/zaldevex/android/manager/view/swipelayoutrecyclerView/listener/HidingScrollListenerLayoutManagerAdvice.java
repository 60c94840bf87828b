/*
 * Lets around advice proceed into HidingScrollListener.findLastVisiblePosition and hands back its
 * int result boxed as an Integer.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of HidingScrollListener.findLastVisiblePosition. */
public class HidingScrollListenerLayoutManagerAdvice extends AroundClosure
{
  public HidingScrollListenerLayoutManagerAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Reads the constructor state instead of the run argument; it must hold listener, layout
    // manager and join point in that order.
    args = this.state;
    return Conversions.intObject(HidingScrollListener.findLastVisiblePosition((HidingScrollListener)args[0], (RecyclerView.LayoutManager)args[1], (JoinPoint)args[2]));
  }
}
