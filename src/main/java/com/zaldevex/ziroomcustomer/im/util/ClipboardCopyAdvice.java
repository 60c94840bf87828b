/*
 * Around-advice closure that performs ClipboardUtil.copyToClipboard with a captured Context,
 * String and join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClipboardCopyAdvice extends AroundClosure {
   public ClipboardCopyAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The primitive boolean result is boxed with Conversions.booleanObject because run must
      // return an Object; copyString unboxes it again.
      return Conversions.booleanObject(ClipboardUtil.copyToClipboard((Context)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
