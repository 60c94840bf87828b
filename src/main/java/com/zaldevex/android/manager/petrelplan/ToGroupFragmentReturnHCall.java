package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentReturnHCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentReturnHCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Passes the body's result through unchanged; the args array given to run is never read.
    return PetrelTransferToGroupFragment.groupEighthBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
  }
}
