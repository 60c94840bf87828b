package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchStringIntInvoker extends AroundClosure {
   public KnowledgeSearchStringIntInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 2 holds a boxed int; Conversions.intValue unboxes it before the call, and null is
      // returned afterwards.
      KnowledgeSearchActivity.loadSearchResult((KnowledgeSearchActivity)closureState[0], (String)closureState[1], Conversions.intValue(closureState[2]), (JoinPoint)closureState[3]);
      return null;
   }
}
