package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchStringInvoker extends AroundClosure {
   public KnowledgeSearchStringInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Three slots: activity, query string, join point; any other order fails with
      // ClassCastException here.
      return KnowledgeSearchActivity.setLastQuery((KnowledgeSearchActivity)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
   }
}
