/*
 * Around closure whose run returns the result of PetrelCustomerFragment.createWithFlag. It calls
 * it with the String and JoinPoint saved in state and ignores its own argument.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelCustomerFragmentCreateWithFlagAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public PetrelCustomerFragmentCreateWithFlagAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return PetrelCustomerFragment.createWithFlag((String)state[0], (JoinPoint)state[1]);
  }
}
