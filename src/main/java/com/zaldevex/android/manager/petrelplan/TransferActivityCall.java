package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only two slots are read, the activity and the join point; any extra entries are ignored.
    PetrelTransferActivity.activityFirstBody((PetrelTransferActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
