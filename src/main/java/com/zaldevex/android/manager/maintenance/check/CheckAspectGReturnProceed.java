/*
 * On proceed, calls CheckHouseListPresenter.readCheckTypeValues and hands its result back to the
 * around advice unchanged.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectGReturnProceed extends AroundClosure {
   public CheckAspectGReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the presenter and slot 1 holds the JoinPoint.
      return CheckHouseListPresenter.readCheckTypeValues((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
   }
}
