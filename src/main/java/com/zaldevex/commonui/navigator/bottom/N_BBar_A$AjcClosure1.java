/*
 * Carries the state of a setData call, in the order bar, tab list, boxed selected index, join
 * point, and replays it into setData_aroundBody0 when the around advice invokes run.
 */
package com.zaldevex.commonui.navigator.bottom;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_BBar_A$AjcClosure1 extends AroundClosure {

     public N_BBar_A$AjcClosure1(Object[] args) {
          super(args);
     }

     @Override
     public Object run(Object[] args) {
          Object[] state = this.state;

          N_BBar_A.setData_aroundBody0(
                   (N_BBar_A) state[0], (List) state[1],
                  Conversions.intValue(state[2]), (JoinPoint) state[3] );
          return null;
     }
}
