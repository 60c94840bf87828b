/*
 * Proceeds into PetrelCustomerFragment.activityCreatedBody for AspectJ around advice, passing the
 * fragment, the Bundle in state[1] and the join point in state[2].
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment 类中的每个候选点生成的
public class PetrelCustomerFragmentCallVoidBundle extends AroundClosure {
    public PetrelCustomerFragmentCallVoidBundle(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // A null Bundle passes through the cast unchanged; only an object of another type would
        // throw.
        PetrelCustomerFragment.activityCreatedBody((PetrelCustomerFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
