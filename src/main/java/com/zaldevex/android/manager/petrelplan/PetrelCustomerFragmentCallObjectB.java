/*
 * Proceeds into PetrelCustomerFragment.getManageAdapter for AspectJ around advice, with the
 * fragment in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallObjectB extends AroundClosure {
    public PetrelCustomerFragmentCallObjectB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The result is returned as is, so the advice sees the same reference.
        return PetrelCustomerFragment.getManageAdapter((PetrelCustomerFragment) state[0], (JoinPoint) state[1]);
    }
}
