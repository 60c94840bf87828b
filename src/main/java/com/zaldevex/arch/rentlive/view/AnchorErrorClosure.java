/*
 * Around-advice closure whose run ignores its own arguments and calls
 * AnchorStartLiveCallback.onErrorBody with the captured callback, an error code unboxed by
 * Conversions.intValue, the message and the join point.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AnchorErrorClosure extends AroundClosure {
   public AnchorErrorClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      AnchorStartLiveCallback.onErrorBody((AnchorStartLiveCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
