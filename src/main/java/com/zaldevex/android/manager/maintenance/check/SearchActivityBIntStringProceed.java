/*
 * Calls CheckHouseListSearchActivity.fetchBelongHouses when the advice proceeds, rebuilding its
 * int and String arguments from the captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure: runs the original body of the advised method.
public class SearchActivityBIntStringProceed extends AroundClosure {
   public SearchActivityBIntStringProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are the activity, a boxed int, a String and the JoinPoint. Conversions.intValue
      // unboxes the int.
      CheckHouseListSearchActivity.fetchBelongHouses((CheckHouseListSearchActivity)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
