/*
 * Runs PetrelCustomerFragment.getPetrelCount for AspectJ around advice, with the fragment in
 * state[0] and the join point in state[1], and returns the count boxed.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntA extends AroundClosure {
    public PetrelCustomerFragmentCallIntA(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // intObject boxes the int because run must return an Object.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.getPetrelCount((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
