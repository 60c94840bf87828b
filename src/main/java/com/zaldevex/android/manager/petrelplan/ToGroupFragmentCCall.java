package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentCCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentCCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns null after the body runs, giving the around advice no result for this join point.
    PetrelTransferToGroupFragment.groupThirdBody((PetrelTransferToGroupFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
