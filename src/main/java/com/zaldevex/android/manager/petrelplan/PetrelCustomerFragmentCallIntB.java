/*
 * Proceeds into PetrelCustomerFragment.nextPetrelPage on behalf of AspectJ around advice, reading
 * the fragment and the join point from the saved state array.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallIntB extends AroundClosure {
    public PetrelCustomerFragmentCallIntB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The int result is boxed to an Integer for the Object-returning run.
        return org.aspectj.runtime.internal.Conversions.intObject(PetrelCustomerFragment.nextPetrelPage((PetrelCustomerFragment) state[0], (JoinPoint) state[1]));
    }
}
