/*
 * AspectJ around closure whose run calls KnowledgeDetailActivity.performOnCreate with the captured
 * activity, Bundle and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailBundleInvoker extends AroundClosure {
   public KnowledgeDetailBundleInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // Reads this.state rather than the run argument: the activity is in slot 0, the Bundle in
      // slot 1 and the JoinPoint in slot 2.
      KnowledgeDetailActivity.performOnCreate((KnowledgeDetailActivity)closureState[0], (Bundle)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
