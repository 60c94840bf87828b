package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentReturnECall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentReturnECall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Takes no extra argument yet still returns the body's result, instead of null like the void
    // closures.
    return PetrelTransferToGroupFragment.groupSixthBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
  }
}
