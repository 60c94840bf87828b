/*
 * AspectJ around closure that calls KnowledgeDetailActivity.sendEvaluation with the captured
 * activity, String and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailStringInvoker extends AroundClosure {
   public KnowledgeDetailStringInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 holds the activity, slot 1 the String and slot 2 the JoinPoint, all read from
      // this.state.
      KnowledgeDetailActivity.sendEvaluation((KnowledgeDetailActivity)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
