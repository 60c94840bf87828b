/*
 * AspectJ around closure that calls KnowledgeDetailActivity$4.handleFailure with the captured
 * instance, an int, a String and the JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.knowledge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeDetailIntStringInvoker extends AroundClosure {
   public KnowledgeDetailIntStringInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The int is carried boxed in slot 1 and is unboxed here with Conversions.intValue. The
      // String is in slot 2.
      KnowledgeDetailActivity$4.handleFailure((KnowledgeDetailActivity$4)closureState[0], Conversions.intValue(closureState[1]), (String)closureState[2], (JoinPoint)closureState[3]);
      return null;
   }
}
