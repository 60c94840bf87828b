/*
 * AspectJ around closure that calls KnowledgeListView.fillLoreItems with the captured view, List
 * and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeListDataInvoker extends AroundClosure {
   public KnowledgeListDataInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The List in slot 1 is cast to a raw type, so its element type is not checked here.
      KnowledgeListView.fillLoreItems((KnowledgeListView)closureState[0], (List)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
