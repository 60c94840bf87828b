/*
 * Proceeds into PetrelCustomerFragment.resumeBody for AspectJ around advice, passing the fragment
 * and the join point held in state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallVoidA extends AroundClosure {
    public PetrelCustomerFragmentCallVoidA(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PetrelCustomerFragment.resumeBody((PetrelCustomerFragment) state[0], (JoinPoint) state[1]);
        // resumeBody has no result, so null is returned to the advice.
        return null;
    }
}
