/*
 * AspectJ around closure that runs KnowledgeDetailActivity.sendShareRecord for the captured
 * activity and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailResumeInvoker extends AroundClosure {
   public KnowledgeDetailResumeInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The captured state holds the activity in slot 0 and the JoinPoint in slot 1.
      KnowledgeDetailActivity.sendShareRecord((KnowledgeDetailActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
