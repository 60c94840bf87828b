/*
 * Proceeds into PetrelFollowActivity.getFollowList for AspectJ around advice, taking the activity
 * from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallObjectA extends AroundClosure {
    public PetrelFollowActivityCallObjectA(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The result is returned to the advice unchanged.
        return PetrelFollowActivity.getFollowList((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
    }
}
