/*
 * Closure that passes slots 0 and 1 uncast, as plain Objects, along with the JoinPoint from slot
 * 2, to StringUtils.combinePair_aroundBody38.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObjectPairInvoker extends AroundClosure {
   public ObjectPairInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.combinePair_aroundBody38(state[0], state[1], (JoinPoint)state[2]);
   }
}
