/*
 * Runs the list-callback body of a PetrelTransferToGroupFragment$4 instance with values taken from
 * the closure's captured state array, not from run's own arguments.
 */
package com.zaldevex.android.manager.petrelplan;

import java.util.List;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragment4ListCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragment4ListCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are the target, a boxed int, the List and the join point; intValue turns slot 1
    // back into a primitive int.
    PetrelTransferToGroupFragment$4.fourthCallbackListBody((PetrelTransferToGroupFragment$4)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (List)state[2], (JoinPoint)state[3]);
    return null;
  }
}
