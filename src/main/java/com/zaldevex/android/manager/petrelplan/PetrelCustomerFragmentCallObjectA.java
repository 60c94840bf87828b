/*
 * Proceeds into PetrelCustomerFragment.getPetrelLayoutManager for AspectJ around advice and
 * returns its result unchanged, using the fragment and the join point from state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallObjectA extends AroundClosure {
    public PetrelCustomerFragmentCallObjectA(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // No boxing is needed, since the result is already an object.
        Object[] state = (Object[]) this.state;
        return PetrelCustomerFragment.getPetrelLayoutManager((PetrelCustomerFragment) state[0], (JoinPoint) state[1]);
    }
}
