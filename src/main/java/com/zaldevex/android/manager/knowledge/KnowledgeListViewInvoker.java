/*
 * AspectJ around closure that calls KnowledgeListView.toggleExpanded with the captured list view,
 * a View and the JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeListViewInvoker extends AroundClosure {
   public KnowledgeListViewInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 holds the KnowledgeListView, slot 1 the View and slot 2 the JoinPoint.
      KnowledgeListView.toggleExpanded((KnowledgeListView)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
