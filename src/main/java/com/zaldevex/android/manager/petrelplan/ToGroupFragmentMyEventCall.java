/*
 * Runs the MyEvent body of PetrelTransferToGroupFragment, reading the fragment, the event and the
 * join point from the closure's state array in that order.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.MyEvent;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentMyEventCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentMyEventCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body returns nothing, so run returns null afterwards.
    PetrelTransferToGroupFragment.groupEventBody((PetrelTransferToGroupFragment)state[0], (MyEvent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
