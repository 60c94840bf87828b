/*
 * Proceeds into PetrelCustomerFragment.getManageTotal for AspectJ around advice and returns its
 * int result boxed, using the fragment and the join point held in state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntD extends AroundClosure {
    public PetrelCustomerFragmentCallIntD(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // The array passed to run is not read; state alone supplies the call's inputs.
        Object[] state = (Object[]) this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.getManageTotal((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
