/*
 * Holds the bar, clicked view and join point of an onClick call and runs the click handling when
 * the around advice invokes run; the run arguments go unused.
 */
package com.zaldevex.commonui.navigator.bottom;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_BBar_A$AjcClosure7 extends AroundClosure {

     public N_BBar_A$AjcClosure7(Object[] args) {
          super(args);
     }

     @Override
     public Object run(Object[] args) {
          Object[] state = this.state;

          N_BBar_A.onClick_aroundBody6(
                   (N_BBar_A) state[0], (View) state[1],
                  (JoinPoint) state[2] );
          return null;
     }
}
