/*
 * Holds an InactivityTimer.RunnableHelper, a Runnable and a join point, and when run returns the
 * result of RunnableHelper.post for that runnable.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RunnableAroundClosure extends AroundClosure {
   public RunnableAroundClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      InactivityTimer.RunnableHelper runnableHelper = (InactivityTimer.RunnableHelper)state[0];
      Runnable r = (Runnable)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
      return InactivityTimer.RunnableHelper.post(runnableHelper, r, thisJoinPoint);
   }
}
