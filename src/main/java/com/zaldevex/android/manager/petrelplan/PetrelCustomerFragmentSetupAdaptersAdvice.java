/*
 * Around closure that runs PetrelCustomerFragment.setupAdapters on the fragment and JoinPoint held
 * in its state array. Its run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelCustomerFragmentSetupAdaptersAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public PetrelCustomerFragmentSetupAdaptersAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PetrelCustomerFragment.setupAdapters((PetrelCustomerFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
