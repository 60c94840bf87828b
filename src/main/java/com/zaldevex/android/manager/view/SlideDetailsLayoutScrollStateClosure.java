/*
 * Calls SlideDetailsLayout.checkScrollState with the captured layout and AbsListView, and boxes
 * the boolean result for run.
 */
package com.zaldevex.android.manager.view;

import android.widget.AbsListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutScrollStateClosure extends AroundClosure {
   public SlideDetailsLayoutScrollStateClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, list view, join point. A wrong type in any slot
      // fails on the cast.
      return Conversions.booleanObject(SlideDetailsLayout.checkScrollState((SlideDetailsLayout)state[0], (AbsListView)state[1], (JoinPoint)state[2]));
   }
}
