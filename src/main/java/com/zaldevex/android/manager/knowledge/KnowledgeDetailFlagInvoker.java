/*
 * AspectJ around closure that returns KnowledgeDetailActivity.getSourceTag for the captured
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailFlagInvoker extends AroundClosure {
   public KnowledgeDetailFlagInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The result is handed back as is, with no boxing or conversion.
      return KnowledgeDetailActivity.getSourceTag((KnowledgeDetailActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
