package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentECall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentECall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Like the other no-argument fragment closures, slot 0 is the fragment and slot 1 the join
    // point.
    PetrelTransferToGroupFragment.groupFifthBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
