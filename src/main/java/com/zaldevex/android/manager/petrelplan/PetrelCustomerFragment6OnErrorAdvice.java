/*
 * Holds a PetrelCustomerFragment$6 error callback in an around closure. Its run ignores its
 * argument, passes the stored instance, Throwable and JoinPoint to onErrorBody, and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelCustomerFragment6OnErrorAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public PetrelCustomerFragment6OnErrorAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PetrelCustomerFragment$6.onErrorBody((PetrelCustomerFragment$6)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
