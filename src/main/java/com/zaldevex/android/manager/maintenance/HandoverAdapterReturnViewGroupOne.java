/*
 * Closure that calls HandoverAdapter.createItemView with the adapter, a ViewGroup, a boxed int and
 * the JoinPoint taken from state. Conversions.intValue unboxes the int, and the created item view
 * goes back as an Object.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverAdapterReturnViewGroupOne extends AroundClosure {
   public HandoverAdapterReturnViewGroupOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return HandoverAdapter.createItemView((HandoverAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
