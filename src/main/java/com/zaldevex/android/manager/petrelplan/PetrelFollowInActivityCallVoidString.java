/*
 * Proceeds into PetrelFollowInActivity.doShowToast for AspectJ around advice, passing the
 * activity, the String in state[1] and the join point in state[2].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowInActivity 类中的每个候选点生成的
public class PetrelFollowInActivityCallVoidString extends AroundClosure {
    public PetrelFollowInActivityCallVoidString(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String is taken from state, not from the args of run.
        PetrelFollowInActivity.doShowToast((PetrelFollowInActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
