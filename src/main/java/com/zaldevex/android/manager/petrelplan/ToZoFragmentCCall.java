package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentCCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentCCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot order must stay fragment then join point, matching how the caller filled the state.
    PetrelTransferToZoFragment.zoThirdBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
