/*
 * Passes a TraceAspect proceed on to PetrelTransferToZoFragment.inflateAndBind and returns its
 * result, so the view it builds goes back through the advice to the caller.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferToZoFragmentViewClosure extends AroundClosure {
  public TransferToZoFragmentViewClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] stateObjectArray = this.state;
    // The state order is fragment, LayoutInflater, ViewGroup, Bundle, join point, the same order
    // as the advised call's arguments.
    return PetrelTransferToZoFragment.inflateAndBind((PetrelTransferToZoFragment) stateObjectArray[0], (LayoutInflater) stateObjectArray[1], (ViewGroup) stateObjectArray[2], (Bundle) stateObjectArray[3], (JoinPoint) stateObjectArray[4]);
  }
}
