package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectFReturnProceed extends AroundClosure {
   public CheckAspectFReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots must be target then JoinPoint; the getter's result becomes the value proceed returns
      // to the advice.
      return CheckHouseListPresenter.readCheckTypes((CheckHouseListPresenter)state[0], (JoinPoint)state[1]);
   }
}
