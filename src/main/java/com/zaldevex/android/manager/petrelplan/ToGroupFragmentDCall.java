package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentDCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentDCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Depends only on captured state; changing the array layout at the caller breaks these casts.
    PetrelTransferToGroupFragment.groupFourthBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
