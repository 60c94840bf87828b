/*
 * Proceeds into PetrelCustomerFragment.getPetrelTotal for AspectJ around advice, using the
 * fragment and the join point stored in the closure state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntE extends AroundClosure {
    public PetrelCustomerFragmentCallIntE(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Boxing through intObject lets the int total travel back through the advice as an Object.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.getPetrelTotal((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
