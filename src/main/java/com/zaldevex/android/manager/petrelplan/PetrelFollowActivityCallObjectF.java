/*
 * Proceeds into PetrelFollowActivity.getFollowId for AspectJ around advice, reading the activity
 * and the join point from state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallObjectF extends AroundClosure {
    public PetrelFollowActivityCallObjectF(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // Whatever getFollowId returns, null included, goes straight back to the advice.
        Object[] state = (Object[]) this.state;
        return PetrelFollowActivity.getFollowId((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
    }
}
