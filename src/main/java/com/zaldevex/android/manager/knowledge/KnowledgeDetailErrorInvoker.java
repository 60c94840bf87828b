/*
 * AspectJ around closure that calls KnowledgeDetailActivity$2.handleError with the captured
 * instance, Throwable and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailErrorInvoker extends AroundClosure {
   public KnowledgeDetailErrorInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 holds the KnowledgeDetailActivity$2 instance, slot 1 the Throwable and slot 2 the
      // JoinPoint.
      KnowledgeDetailActivity$2.handleError((KnowledgeDetailActivity$2)closureState[0], (Throwable)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
