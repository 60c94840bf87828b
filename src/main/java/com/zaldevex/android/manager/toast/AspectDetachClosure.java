/*
 * Around-advice closure that passes the captured lifecycle and join point to
 * ToastLifecycle.doUnregister, then returns null.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectDetachClosure extends AroundClosure {
   public AspectDetachClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // State index 0 is the lifecycle and index 1 is the join point.
      Object[] state = this.state;
      ToastLifecycle lifecycle = (ToastLifecycle)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      ToastLifecycle.doUnregister(lifecycle, joinPoint);
      return null;
   }
}
