package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragment5ThrowableCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragment5ThrowableCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Mirrors the fourth callback's error closure; only the target type in slot 0 differs.
    PetrelTransferToGroupFragment$5.fifthCallbackErrorBody((PetrelTransferToGroupFragment$5)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
