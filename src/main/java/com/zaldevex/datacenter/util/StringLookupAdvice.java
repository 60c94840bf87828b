/*
 * Forwards a stored string to OkhttpUploadModel.lookupString and returns its result to the advice
 * around that lookup.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringLookupAdvice extends AroundClosure {
   public StringLookupAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkhttpUploadModel.lookupString((String)state[0], (JoinPoint)state[1]);
   }
}
