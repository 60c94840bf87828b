package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentDCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentDCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Any extra slots in the state array are ignored; only the first two are read.
    PetrelTransferToZoFragment.zoFourthBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
