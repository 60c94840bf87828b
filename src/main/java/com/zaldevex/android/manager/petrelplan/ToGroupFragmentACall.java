package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentACall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentACall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 is the fragment, slot 1 the join point; returns null because no result is forwarded.
    PetrelTransferToGroupFragment.groupFirstBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
