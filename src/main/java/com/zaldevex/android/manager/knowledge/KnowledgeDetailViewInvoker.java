/*
 * AspectJ around closure that calls KnowledgeDetailActivity.handleClick with the captured
 * activity, clicked View and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailViewInvoker extends AroundClosure {
   public KnowledgeDetailViewInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Slot 0 holds the activity, slot 1 the View and slot 2 the JoinPoint, all read from
      // this.state.
      KnowledgeDetailActivity.handleClick((KnowledgeDetailActivity)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
