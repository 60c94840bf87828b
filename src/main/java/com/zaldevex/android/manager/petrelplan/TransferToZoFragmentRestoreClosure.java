/*
 * Passes a TraceAspect proceed on to PetrelTransferToZoFragment.handleActivityCreated with the
 * captured fragment and Bundle.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferToZoFragmentRestoreClosure extends AroundClosure {
  public TransferToZoFragmentRestoreClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] stateObjectArray = this.state;
    // The state order is fragment, Bundle, join point; the Bundle is passed on as captured,
    // including when it is null.
    PetrelTransferToZoFragment.handleActivityCreated((PetrelTransferToZoFragment) stateObjectArray[0], (Bundle) stateObjectArray[1], (JoinPoint) stateObjectArray[2]);
    return null;
  }
}
