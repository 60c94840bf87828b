/*
 * Passes a TraceAspect proceed on to PetrelCustomerActivity.initViewsBody, with the activity at
 * index 0 and the join point at index 1 of its captured state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PetrelCustomerActivityClosure extends AroundClosure {
  public PetrelCustomerActivityClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] stateObjectArray = this.state;
    PetrelCustomerActivity.initViewsBody((PetrelCustomerActivity) stateObjectArray[0], (JoinPoint) stateObjectArray[1]);
    return null;
  }
}
