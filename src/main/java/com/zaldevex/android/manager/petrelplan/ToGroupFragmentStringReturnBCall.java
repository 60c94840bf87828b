package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentStringReturnBCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentStringReturnBCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Same shape as the first string-returning closure but calls a different body; keep the slot
    // order identical.
    return PetrelTransferToGroupFragment.groupSecondStringBody((PetrelTransferToGroupFragment)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
