/*
 * Closure whose run ignores its argument and hands the two stored state values, a
 * PetrelCustomerFragment and then a JoinPoint, to PetrelCustomerFragment.access$000, returning its
 * result.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerFragmentClosureA extends AroundClosure {

  public CustomerFragmentClosureA(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return PetrelCustomerFragment.access$000((PetrelCustomerFragment)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
