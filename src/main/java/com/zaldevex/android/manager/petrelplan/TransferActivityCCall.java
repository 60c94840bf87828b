package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityCCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityCCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The args array is unused; the call depends only on the state captured at construction.
    PetrelTransferActivity.activityThirdBody((PetrelTransferActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
