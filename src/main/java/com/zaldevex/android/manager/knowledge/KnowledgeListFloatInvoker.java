/*
 * AspectJ around closure that calls KnowledgeListView.spToPx with the captured view, a float and
 * the JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeListFloatInvoker extends AroundClosure {
   public KnowledgeListFloatInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The float in slot 1 is unboxed with Conversions.floatValue, and the int result is boxed
      // with Conversions.intObject for the Object return.
      return Conversions.intObject(KnowledgeListView.spToPx((KnowledgeListView)closureState[0], Conversions.floatValue(closureState[1]), (JoinPoint)closureState[2]));
   }
}
