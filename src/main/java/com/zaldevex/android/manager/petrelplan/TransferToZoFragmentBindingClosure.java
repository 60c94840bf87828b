/*
 * Passes a TraceAspect proceed on to PetrelTransferToZoFragment_ViewBinding.handleUnbind with the
 * captured binding object.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferToZoFragmentBindingClosure extends AroundClosure {
  public TransferToZoFragmentBindingClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] stateObjectArray = this.state;
    // The binding is at index 0 and the join point at 1; null is returned because the advised
    // method is void.
    PetrelTransferToZoFragment_ViewBinding.handleUnbind((PetrelTransferToZoFragment_ViewBinding) stateObjectArray[0], (JoinPoint) stateObjectArray[1]);
    return null;
  }
}
