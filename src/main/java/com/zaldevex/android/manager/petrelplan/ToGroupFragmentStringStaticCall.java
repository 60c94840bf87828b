package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentStringStaticCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentStringStaticCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body is static, so slot 0 is the String itself and no target instance is stored.
    return PetrelTransferToGroupFragment.groupStaticStringBody((String)state[0], (JoinPoint)state[1]);
  }
}
