package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchStateInvoker extends AroundClosure {
   public KnowledgeSearchStateInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 must hold the activity and slot 1 the join point, in that order.
      return KnowledgeSearchActivity.getSourceTag((KnowledgeSearchActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
