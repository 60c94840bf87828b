/*
 * Proceeds into PetrelFollowInActivity.getPresenter for AspectJ around advice, using the activity
 * in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowInActivity 类中的每个候选点生成的
public class PetrelFollowInActivityCallObject extends AroundClosure {
    public PetrelFollowInActivityCallObject(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned without conversion.
        return PetrelFollowInActivity.getPresenter((PetrelFollowInActivity) state[0], (JoinPoint) state[1]);
    }
}
