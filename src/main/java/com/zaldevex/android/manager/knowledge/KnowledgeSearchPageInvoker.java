package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeSearchPageInvoker extends AroundClosure {
   public KnowledgeSearchPageInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Same slot layout as KnowledgeSearchStringIntInvoker: activity, String, boxed int, then the
      // join point.
      KnowledgeSearchActivity.loadMoreResult((KnowledgeSearchActivity)closureState[0], (String)closureState[1], Conversions.intValue(closureState[2]), (JoinPoint)closureState[3]);
      return null;
   }
}
