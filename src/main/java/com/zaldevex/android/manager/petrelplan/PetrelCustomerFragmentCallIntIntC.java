/*
 * Proceeds into PetrelCustomerFragment.setManageTotal for AspectJ around advice, unboxing the int
 * argument stored in state[1] and boxing the int it returns.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntIntC extends AroundClosure {
    public PetrelCustomerFragmentCallIntIntC(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // The three state slots are fixed as fragment, int argument and join point; any other
        // layout fails at the casts.
        Object[] state = (Object[]) this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.setManageTotal((PetrelCustomerFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
