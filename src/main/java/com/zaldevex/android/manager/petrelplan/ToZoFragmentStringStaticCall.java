package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToZoFragmentStringStaticCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToZoFragmentStringStaticCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Static body: slot 0 is the String argument, with no fragment instance captured.
    return PetrelTransferToZoFragment.zoStaticStringBody((String)state[0], (JoinPoint)state[1]);
  }
}
