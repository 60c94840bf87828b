/*
 * AspectJ around closure that returns KnowledgeDetailActivity.getUserType for the captured
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailStateInvoker extends AroundClosure {
   public KnowledgeDetailStateInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The result goes back to the advice unchanged, with no conversion.
      return KnowledgeDetailActivity.getUserType((KnowledgeDetailActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
