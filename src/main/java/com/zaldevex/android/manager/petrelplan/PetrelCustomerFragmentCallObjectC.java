/*
 * Proceeds into PetrelCustomerFragment.getManageList for AspectJ around advice, returning whatever
 * that method returns, null included.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallObjectC extends AroundClosure {
    public PetrelCustomerFragmentCallObjectC(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // Only the stored state supplies inputs; the args of run are not read.
        Object[] state = (Object[]) this.state;
        return PetrelCustomerFragment.getManageList((PetrelCustomerFragment) state[0], (JoinPoint) state[1]);
    }
}
