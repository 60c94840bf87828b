package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentFCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentFCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // A non-fragment in slot 0 throws ClassCastException before the body is reached.
    PetrelTransferToZoFragment.zoSixthBody((PetrelTransferToZoFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
