package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectDProceed extends AroundClosure {
   public CheckAspectDProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects the presenter in slot 0 and the JoinPoint in slot 1; a mismatch throws
      // ClassCastException.
      CheckHouseListPresenter.fillCheckTimes((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
