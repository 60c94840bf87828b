package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure; run ignores its argument and uses the state captured at construction.
 */
public class KnowledgeSearchResultInvoker extends AroundClosure {
   public KnowledgeSearchResultInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      return KnowledgeSearchActivity.getAdapter((KnowledgeSearchActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
