/*
 * Closure that calls EnterDisplayDetailAdapter.getPhotoChoicePopup with the adapter in state[0]
 * and the JoinPoint in state[1]. It returns whatever that method produces, uncast, as an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterDeliveryHelperReturnFour extends AroundClosure {
   public MeterDeliveryHelperReturnFour(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailAdapter.getPhotoChoicePopup((EnterDisplayDetailAdapter)state[0], (JoinPoint)state[1]);
   }
}
