/*
 * Proceeds into PetrelFollowInActivity.doNotifyFollowAdapter for AspectJ around advice, passing
 * the activity and the join point held in state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowInActivity 类中的每个候选点生成的
public class PetrelFollowInActivityCallVoidA extends AroundClosure {
    public PetrelFollowInActivityCallVoidA(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PetrelFollowInActivity.doNotifyFollowAdapter((PetrelFollowInActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so run returns null.
        return null;
    }
}
