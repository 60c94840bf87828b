/*
 * Proceeds into PetrelCustomerFragment.setPetrelPage for AspectJ around advice, taking the
 * fragment, a boxed int and the join point from state in that order.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntIntB extends AroundClosure {
    public PetrelCustomerFragmentCallIntIntB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // For example, a state of {fragment, Integer 3, joinPoint} calls setPetrelPage(fragment,
        // 3, joinPoint).
        Object[] state = (Object[]) this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.setPetrelPage((PetrelCustomerFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
