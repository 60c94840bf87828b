/*
 * Holds a back click in an AspectJ around closure. Its run ignores its own argument and passes the
 * activity, the clicked View and the JoinPoint stored in state to
 * PetrelCustomerActivity.backClickBody.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class PetrelCustomerActivityBackClickAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public PetrelCustomerActivityBackClickAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PetrelCustomerActivity.backClickBody((PetrelCustomerActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
