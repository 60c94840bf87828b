package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityBCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityBCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Same two-slot layout as the other no-argument closures: activity first, join point second.
    PetrelTransferActivity.activitySecondBody((PetrelTransferActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
