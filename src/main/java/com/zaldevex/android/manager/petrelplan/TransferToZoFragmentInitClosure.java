/*
 * Passes a TraceAspect proceed on to PetrelTransferToZoFragment.handleSearchEditorAction with the
 * captured fragment.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferToZoFragmentInitClosure extends AroundClosure {
  public TransferToZoFragmentInitClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] stateObjectArray = this.state;
    // The fragment is at index 0 and the join point at 1; null is returned for the void method.
    PetrelTransferToZoFragment.handleSearchEditorAction((PetrelTransferToZoFragment) stateObjectArray[0], (JoinPoint) stateObjectArray[1]);
    return null;
  }
}
