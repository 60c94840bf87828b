/*
 * Proceeds into PetrelFollowActivity.showAddToCustomerManagerDialogImpl for AspectJ around advice,
 * with the activity, the String argument and the join point read from state in that order.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallVoidStringB extends AroundClosure {
    public PetrelFollowActivityCallVoidStringB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // A null String passes the cast and reaches the method as null.
        PetrelFollowActivity.showAddToCustomerManagerDialogImpl((PetrelFollowActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
