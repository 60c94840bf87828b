package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentBCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentBCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the fragment and the join point are read; args is ignored and null is returned.
    PetrelTransferToZoFragment.zoSecondBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
