package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityBundleCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityBundleCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads target, Bundle and join point by position; a wrong type in any slot throws
    // ClassCastException.
    PetrelTransferActivity.activityBundleBody((PetrelTransferActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
