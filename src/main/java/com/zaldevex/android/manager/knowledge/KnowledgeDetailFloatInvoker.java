/*
 * AspectJ around closure that calls KnowledgeDetailActivity.dpToPx with the captured activity, a
 * float and the JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeDetailFloatInvoker extends AroundClosure {
   public KnowledgeDetailFloatInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 1 is unboxed with Conversions.floatValue, and the int result is boxed with
      // Conversions.intObject, because closure state and results are Objects.
      return Conversions.intObject(KnowledgeDetailActivity.dpToPx((KnowledgeDetailActivity)closureState[0], Conversions.floatValue(closureState[1]), (JoinPoint)closureState[2]));
   }
}
