/*
 * Around-closure for CecMessageImpl.buildSentTextMsg. Its layout is like the received-text
 * closure's but has no boolean, so the Map and JoinPoint sit in slots 5 and 6, and slot 3 is
 * unboxed to long.
 */
package com.zaldevex.im.hyphenate.message;

import java.util.Map;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LongStringAdviceClosureH extends org.aspectj.runtime.internal.AroundClosure {
   public LongStringAdviceClosureH(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.buildSentTextMsg((String)state[0], (String)state[1], (String)state[2], Conversions.longValue(state[3]), (String)state[4], (Map)state[5], (JoinPoint)state[6]);
   }
}
