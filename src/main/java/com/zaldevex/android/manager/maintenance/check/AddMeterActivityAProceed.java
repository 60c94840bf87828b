/*
 * Runs AddOrUpdateMeterActivity.doApplyList when the around advice proceeds, rebuilding its
 * arguments from the state array captured at construction.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class AddMeterActivityAProceed extends AroundClosure {
   public AddMeterActivityAProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order must match the array the advice built: activity, String, ArrayList, JoinPoint.
      // Any other order fails these casts.
      AddOrUpdateMeterActivity.doApplyList((AddOrUpdateMeterActivity)state[0], (String)state[1], (ArrayList)state[2], (JoinPoint)state[3]);
      return null;
   }
}
