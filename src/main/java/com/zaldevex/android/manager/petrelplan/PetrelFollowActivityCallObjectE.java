/*
 * Proceeds into PetrelFollowActivity.getCurrentState for AspectJ around advice and passes its
 * result back unchanged.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallObjectE extends AroundClosure {
    public PetrelFollowActivityCallObjectE(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // The casts require state[0] to be a PetrelFollowActivity and state[1] to be a JoinPoint.
        Object[] state = (Object[]) this.state;
        return PetrelFollowActivity.getCurrentState((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
    }
}
