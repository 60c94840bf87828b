package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectHReturnProceed extends AroundClosure {
   public CheckAspectHReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects the presenter in slot 0 and the JoinPoint in slot 1; the result is returned
      // unchanged.
      return CheckHouseListPresenter.readCheckTimes((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
   }
}
