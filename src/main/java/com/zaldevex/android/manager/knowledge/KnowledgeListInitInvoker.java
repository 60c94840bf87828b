/*
 * AspectJ around closure that runs KnowledgeListView.bindData for the captured view and JoinPoint,
 * then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeListInitInvoker extends AroundClosure {
   public KnowledgeListInitInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The captured state holds the KnowledgeListView in slot 0 and the JoinPoint in slot 1.
      KnowledgeListView.bindData((KnowledgeListView)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
