package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityDCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityDCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns null after the call, so the around advice receives no value from this body.
    PetrelTransferActivity.activityFourthBody((PetrelTransferActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
