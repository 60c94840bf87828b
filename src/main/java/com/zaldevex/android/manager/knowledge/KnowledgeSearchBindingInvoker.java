package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeSearchBindingInvoker extends AroundClosure {
   public KnowledgeSearchBindingInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 is the view-binding object, not the activity; the cast fails otherwise.
      KnowledgeSearchActivity_ViewBinding.clearBindings((KnowledgeSearchActivity_ViewBinding)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
