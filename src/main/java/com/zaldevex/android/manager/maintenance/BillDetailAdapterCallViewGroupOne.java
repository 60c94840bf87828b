/*
 * Replays a captured call to BillDetailAdapter.removePage as an AspectJ closure. The state array
 * holds the adapter, a ViewGroup, a boxed int, an object and the JoinPoint, in that order, and run
 * returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BillDetailAdapterCallViewGroupOne extends AroundClosure {
   public BillDetailAdapterCallViewGroupOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BillDetailAdapter.removePage((BillDetailAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), state[3], (JoinPoint)state[4]);
      return null;
   }
}
