package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectBProceed extends AroundClosure {
   public CheckAspectBProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CheckHouseListPresenter.addMenuHeaders((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
      // initMenuTitles is void, so proceed always yields null; slots are presenter then JoinPoint.
      return null;
   }
}
