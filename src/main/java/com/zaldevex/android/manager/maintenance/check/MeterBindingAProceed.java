/*
 * Calls CheckMaintenanceMeterActivity_ViewBinding.unbindBody when the advice proceeds, passing the
 * binding object and the JoinPoint captured in the state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterBindingAProceed extends AroundClosure {
   public MeterBindingAProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CheckMaintenanceMeterActivity_ViewBinding.unbindBody((CheckMaintenanceMeterActivity_ViewBinding)state[0], (JoinPoint)state[1]);
      // The advised unbind method is void, so null goes back to the advice.
      return null;
   }
}
