/*
 * Around-closure for CecMessageImpl.buildReceivedTextMsg. Its state holds three Strings, a boxed
 * long, a String, a boxed boolean, a Map and a JoinPoint, and Conversions unboxes slots 3 and 5
 * before the call.
 */
package com.zaldevex.im.hyphenate.message;

import java.util.Map;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LongStringAdviceClosureG extends org.aspectj.runtime.internal.AroundClosure {
   public LongStringAdviceClosureG(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.buildReceivedTextMsg((String)state[0], (String)state[1], (String)state[2], Conversions.longValue(state[3]), (String)state[4], Conversions.booleanValue(state[5]), (Map)state[6], (JoinPoint)state[7]);
   }
}
