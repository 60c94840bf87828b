/*
 * AspectJ around closure that calls KnowledgeDetailActivity$4.handleError with the captured
 * instance, Throwable and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailThrowableInvoker extends AroundClosure {
   public KnowledgeDetailThrowableInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 holds the KnowledgeDetailActivity$4 instance, slot 1 the Throwable and slot 2 the
      // JoinPoint.
      KnowledgeDetailActivity$4.handleError((KnowledgeDetailActivity$4)closureState[0], (Throwable)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
