/*
 * Holds the bar and join point of an initView call and, when the around advice invokes run,
 * executes the initView body; returns null.
 */
package com.zaldevex.commonui.navigator.bottom;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_BBar_A$AjcClosure3 extends AroundClosure {

     public N_BBar_A$AjcClosure3(Object[] args) {
          super(args);
     }

     @Override
     public Object run(Object[] args) {
          Object[] state = this.state;

          N_BBar_A.initView_aroundBody2(
                   (N_BBar_A) state[0], (JoinPoint) state[1] );
          return null;
     }
}
