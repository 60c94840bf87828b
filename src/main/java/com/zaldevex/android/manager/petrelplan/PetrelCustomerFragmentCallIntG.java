/*
 * Proceeds into PetrelCustomerFragment.getManagePageNum for AspectJ around advice and hands the
 * int result back boxed as an Integer.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntG extends AroundClosure {
    public PetrelCustomerFragmentCallIntG(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // Only this.state is read here; the args passed to run are ignored.
        Object[] state = (Object[]) this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.getManagePageNum((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
