/*
 * Replays PetrelCustomerFragment$6.onSuccessBody from the stored state in an around closure. Slot
 * 1 holds a boxed int that Conversions.intValue unboxes, slot 2 holds the AllPetrelListBean, and
 * run returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.AllPetrelListBean;

import org.aspectj.lang.JoinPoint;

public class PetrelCustomerFragment6OnSuccessAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public PetrelCustomerFragment6OnSuccessAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PetrelCustomerFragment$6.onSuccessBody((PetrelCustomerFragment$6)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (AllPetrelListBean)state[2], (JoinPoint)state[3]);
    return null;
  }
}
