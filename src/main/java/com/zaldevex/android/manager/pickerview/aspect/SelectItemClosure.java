/*
 * Defers ItemSelectAspect.selectItem with a stored int argument until around advice proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class SelectItemClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SelectItemClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int travels boxed in state[1] and Conversions.intValue unboxes it; the join point sits
      // last at index 2.
      ItemSelectAspect.selectItem((ItemSelectAspect)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
