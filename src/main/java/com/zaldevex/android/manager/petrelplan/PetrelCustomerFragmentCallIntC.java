/*
 * Proceeds into PetrelCustomerFragment.getPetrelPage for AspectJ around advice, taking the
 * fragment from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntC extends AroundClosure {
    public PetrelCustomerFragmentCallIntC(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // Casting the state entries throws ClassCastException if they were packed in another
        // order.
        Object[] state = (Object[]) this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.getPetrelPage((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
