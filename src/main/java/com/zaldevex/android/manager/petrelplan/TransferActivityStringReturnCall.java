package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityStringReturnCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityStringReturnCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unlike the void closures, this one passes the body's result back to the around advice.
    return PetrelTransferActivity.activityStringBody((PetrelTransferActivity)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
