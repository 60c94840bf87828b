package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentReturnHCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentReturnHCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unlike its sibling closures for this fragment, this one returns the body's result.
    return PetrelTransferToZoFragment.zoEighthBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
  }
}
