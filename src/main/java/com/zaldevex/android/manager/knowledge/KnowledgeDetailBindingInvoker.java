/*
 * AspectJ around closure: its run calls KnowledgeDetailActivity_ViewBinding.unbindBody with the
 * binding and JoinPoint captured at construction, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailBindingInvoker extends AroundClosure {
   public KnowledgeDetailBindingInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The state array given to run is ignored; slot 0 of the captured state is the binding and
      // slot 1 is the JoinPoint.
      KnowledgeDetailActivity_ViewBinding.unbindBody((KnowledgeDetailActivity_ViewBinding)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
