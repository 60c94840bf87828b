package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectCProceed extends AroundClosure {
   public CheckAspectCProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CheckHouseListPresenter.fillCheckTypes((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
      // The wrapped method returns nothing, so null goes back to the advice; slots are presenter,
      // JoinPoint.
      return null;
   }
}
