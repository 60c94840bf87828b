/*
 * Calls CheckHouseListSearchActivity.getAdapter on proceed and returns its result, so the around
 * advice receives the original return value.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class SearchActivityEReturnProceed extends AroundClosure {
   public SearchActivityEReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots are the activity, then the JoinPoint.
      return CheckHouseListSearchActivity.getAdapter((CheckHouseListSearchActivity)state[0], (JoinPoint)state[1]);
   }
}
