package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentECall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentECall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns null, so the around advice gets no value back from this call.
    PetrelTransferToZoFragment.zoFifthBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
