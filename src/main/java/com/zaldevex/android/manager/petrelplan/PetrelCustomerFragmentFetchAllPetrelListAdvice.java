/*
 * Around closure that calls PetrelCustomerFragment.fetchAllPetrelList with the stored fragment, an
 * int unboxed from slot 1 by Conversions.intValue, and the JoinPoint. Its run returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class PetrelCustomerFragmentFetchAllPetrelListAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public PetrelCustomerFragmentFetchAllPetrelListAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PetrelCustomerFragment.fetchAllPetrelList((PetrelCustomerFragment)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
