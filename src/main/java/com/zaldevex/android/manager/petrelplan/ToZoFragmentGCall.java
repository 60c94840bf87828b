package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentGCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentGCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Relies solely on captured state; the per-call args array passed to run is unused.
    PetrelTransferToZoFragment.zoSeventhBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
