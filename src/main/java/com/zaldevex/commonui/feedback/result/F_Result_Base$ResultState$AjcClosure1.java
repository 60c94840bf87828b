/*
 * Around-closure whose run returns ResultState.values_aroundBody0, passing the join point held as
 * the only entry of its state array; run's args are unused.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_Base$ResultState$AjcClosure1 extends AroundClosure {
  public F_Result_Base$ResultState$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    return F_Result_Base.ResultState.values_aroundBody0((JoinPoint)this.state[0]);
  }
}
