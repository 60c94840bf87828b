/*
 * Closure that calls EnterDisplayDetailAdapter.handleViewClick with the adapter, the clicked View
 * and the JoinPoint, read from state in that order. The call is void, so run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperCallViewOne extends AroundClosure {
   public MeterDeliveryHelperCallViewOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailAdapter.handleViewClick((EnterDisplayDetailAdapter)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
