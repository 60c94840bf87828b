/*
 * Around-closure whose run returns ResultState.valueOf_aroundBody2 for the name string in state
 * slot 0, with the join point from slot 1; run's args are unused.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_Base$ResultState$AjcClosure3 extends AroundClosure {
  public F_Result_Base$ResultState$AjcClosure3(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return F_Result_Base.ResultState.valueOf_aroundBody2((String)state[0], (JoinPoint)state[1]);
  }
}
