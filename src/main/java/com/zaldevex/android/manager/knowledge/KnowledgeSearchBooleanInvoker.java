package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchBooleanInvoker extends AroundClosure {
   public KnowledgeSearchBooleanInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 1 is a boxed boolean and slot 2 a boxed int; both are unboxed before submitFeedback
      // runs.
      KnowledgeSearchActivity.submitFeedback((KnowledgeSearchActivity)closureState[0], Conversions.booleanValue(closureState[1]), Conversions.intValue(closureState[2]), (JoinPoint)closureState[3]);
      return null;
   }
}
