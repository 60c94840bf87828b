/*
 * Proceeds into PetrelCustomerFragment.nextManagePageNum for AspectJ around advice, with the
 * fragment in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntF extends AroundClosure {
    public PetrelCustomerFragmentCallIntF(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // The state array must hold at least two entries, or indexing state[1] throws.
        Object[] state = (Object[]) this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.nextManagePageNum((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
