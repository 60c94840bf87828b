package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchFlagInvoker extends AroundClosure {
   public KnowledgeSearchFlagInvoker(Object[] state) {
      super(state);
   }

   /**
    * The state argument is unused; everything comes from the array passed to the constructor.
    */
   public Object run(Object[] state) {
      Object[] closureState = this.state;
      return KnowledgeSearchActivity.getLastQuery((KnowledgeSearchActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
