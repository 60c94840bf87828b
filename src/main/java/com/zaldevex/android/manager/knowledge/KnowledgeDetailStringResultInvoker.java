/*
 * AspectJ around closure that returns KnowledgeDetailActivity.setOtherCause for the captured
 * activity, String and JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailStringResultInvoker extends AroundClosure {
   public KnowledgeDetailStringResultInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 1 holds the String, and the call's result is returned to the advice unchanged.
      return KnowledgeDetailActivity.setOtherCause((KnowledgeDetailActivity)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
   }
}
