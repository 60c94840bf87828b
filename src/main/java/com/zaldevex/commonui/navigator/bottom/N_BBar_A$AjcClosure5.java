/*
 * Holds the state of an updateTab call, in the order bar, boxed index, join point, and runs the
 * updateTab body with the index unboxed when the around advice invokes run.
 */
package com.zaldevex.commonui.navigator.bottom;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_BBar_A$AjcClosure5 extends AroundClosure {

     public N_BBar_A$AjcClosure5(Object[] args) {
          super(args);
     }

     @Override
     public Object run(Object[] args) {
          Object[] state = this.state;

          N_BBar_A.updateTab_aroundBody4(
                   (N_BBar_A) state[0], Conversions.intValue(state[1]),
                  (JoinPoint) state[2] );
          return null;
     }
}
