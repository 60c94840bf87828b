package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchLoadInvoker extends AroundClosure {
   public KnowledgeSearchLoadInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Returns the target's result as is, typed Object; no conversion is applied here.
      return KnowledgeSearchActivity.getUserType((KnowledgeSearchActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
