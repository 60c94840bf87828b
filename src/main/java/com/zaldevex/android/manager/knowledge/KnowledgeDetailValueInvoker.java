/*
 * AspectJ around closure that returns KnowledgeDetailActivity.getDetailBean for the captured
 * activity and JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailValueInvoker extends AroundClosure {
   public KnowledgeDetailValueInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The result goes back to the advice unchanged, with no conversion.
      return KnowledgeDetailActivity.getDetailBean((KnowledgeDetailActivity)closureState[0], (JoinPoint)closureState[1]);
   }
}
