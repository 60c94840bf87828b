package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectJReturnProceed extends AroundClosure {
   public CheckAspectJReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns getView's result as the proceed value; slots are presenter then JoinPoint.
      return CheckHouseListPresenter.readView((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
   }
}
