/*
 * Proceeds into PetrelCustomerFragment.loadFollowList for AspectJ around advice, with the
 * fragment, a boxed int and the join point read from state in that order.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallVoidIntB extends AroundClosure {
    public PetrelCustomerFragmentCallVoidIntB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The int comes from state, not from the args parameter of run.
        PetrelCustomerFragment.loadFollowList((PetrelCustomerFragment) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
