package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragment4ThrowableCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragment4ThrowableCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot order is target, Throwable, join point; a null throwable passes the cast and reaches
    // the body.
    PetrelTransferToGroupFragment$4.fourthCallbackErrorBody((PetrelTransferToGroupFragment$4)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
