/*
 * Around-closure whose run calls F_Result_Base.initView_aroundBody2 with the F_Result_Base
 * instance and join point from its state array, then returns null.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_Base$AjcClosure3 extends AroundClosure {
  public F_Result_Base$AjcClosure3(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    F_Result_Base.initView_aroundBody2((F_Result_Base)state[0], (JoinPoint)state[1]);
    return null;
  }
}
