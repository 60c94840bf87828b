package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentReturnGCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentReturnGCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Two slots, fragment and join point; the body's return value becomes the result of run.
    return PetrelTransferToGroupFragment.groupSeventhBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
  }
}
