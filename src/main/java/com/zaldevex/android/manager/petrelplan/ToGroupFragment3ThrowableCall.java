package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragment3ThrowableCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragment3ThrowableCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The throwable in slot 1 is passed to the body, not thrown here; this closure returns null
    // normally.
    PetrelTransferToGroupFragment$3.thirdCallbackErrorBody((PetrelTransferToGroupFragment$3)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
