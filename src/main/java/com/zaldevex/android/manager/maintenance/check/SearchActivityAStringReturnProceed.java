/*
 * Calls CheckHouseListSearchActivity.setKeyword on proceed and returns its result, so the advice
 * can pass it to the original caller.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class SearchActivityAStringReturnProceed extends AroundClosure {
   public SearchActivityAStringReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are the activity, the String argument and the JoinPoint.
      return CheckHouseListSearchActivity.setKeyword((CheckHouseListSearchActivity)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
