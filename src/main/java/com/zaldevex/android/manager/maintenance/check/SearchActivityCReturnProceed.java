/*
 * Calls CheckHouseListSearchActivity.getKeyword on proceed and returns its result, so the around
 * advice receives the original return value.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class SearchActivityCReturnProceed extends AroundClosure {
   public SearchActivityCReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots are the activity, then the JoinPoint.
      return CheckHouseListSearchActivity.getKeyword((CheckHouseListSearchActivity)state[0], (JoinPoint)state[1]);
   }
}
