/*
 * Closure that calls HandoverAdapter.bindItemView. Its state holds the adapter, an ItemViewHolder,
 * a boxed int and the JoinPoint, in that order, and Conversions.intValue unboxes the int before
 * the call. It returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverAdapterItemHolderOne extends AroundClosure {
   public HandoverAdapterItemHolderOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      HandoverAdapter.bindItemView((HandoverAdapter)state[0], (HandoverAdapter.ItemViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
