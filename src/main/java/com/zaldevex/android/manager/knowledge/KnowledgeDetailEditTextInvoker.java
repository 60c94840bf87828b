/*
 * AspectJ around closure that calls KnowledgeDetailActivity.isEditTextScrollable with the captured
 * activity, EditText and JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeDetailEditTextInvoker extends AroundClosure {
   public KnowledgeDetailEditTextInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The primitive boolean result is boxed with Conversions.booleanObject because run must
      // return an Object, so the advice receives a Boolean.
      return Conversions.booleanObject(KnowledgeDetailActivity.isEditTextScrollable((KnowledgeDetailActivity)closureState[0], (EditText)closureState[1], (JoinPoint)closureState[2]));
   }
}
