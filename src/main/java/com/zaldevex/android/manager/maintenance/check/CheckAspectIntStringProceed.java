/*
 * Calls CheckHouseListPresenter.onMenuItemClick on proceed, rebuilding its int and String
 * arguments from the captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectIntStringProceed extends AroundClosure {
   public CheckAspectIntStringProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are the presenter, a boxed int, a String and the JoinPoint. The int is unboxed
      // with Conversions.intValue.
      CheckHouseListPresenter.onMenuItemClick((CheckHouseListPresenter)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
