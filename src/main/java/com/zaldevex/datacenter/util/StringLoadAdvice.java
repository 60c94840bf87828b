/*
 * Calls NewUploadModule.createFileNameWrapper with the stored string and returns the value it
 * produces when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringLoadAdvice extends AroundClosure {
   public StringLoadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is the string and slot 1 the join point.
      return NewUploadModule.createFileNameWrapper((String)state[0], (JoinPoint)state[1]);
   }
}
