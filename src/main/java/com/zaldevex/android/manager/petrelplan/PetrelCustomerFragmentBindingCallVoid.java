/*
 * Lets AspectJ around advice proceed into PetrelCustomerFragment_ViewBinding.clearBindings, using
 * the binding object and the join point saved in the closure state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelCustomerFragment_ViewBinding 类中的每个候选点生成的
public class PetrelCustomerFragmentBindingCallVoid extends AroundClosure {
    public PetrelCustomerFragmentBindingCallVoid(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelCustomerFragment_ViewBinding.clearBindings((PetrelCustomerFragment_ViewBinding) state[0], (JoinPoint) state[1]);
        // clearBindings returns nothing, so run hands null back to the advice.
        return null;
    }
}
