/*
 * AspectJ around closure that runs KnowledgeDetailActivity.lockAnswerForm for the captured
 * activity and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailClickInvoker extends AroundClosure {
   public KnowledgeDetailClickInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The captured state holds the activity in slot 0 and the JoinPoint in slot 1.
      KnowledgeDetailActivity.lockAnswerForm((KnowledgeDetailActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
