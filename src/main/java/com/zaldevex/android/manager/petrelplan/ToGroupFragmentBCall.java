package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentBCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentBCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Two slots only: the fragment, then the join point; args passed to run is ignored.
    PetrelTransferToGroupFragment.groupSecondBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
