/*
 * Proceeds into PetrelFollowActivity.fillDataImpl for AspectJ around advice, with the activity in
 * state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallVoidB extends AroundClosure {
    public PetrelFollowActivityCallVoidB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PetrelFollowActivity.fillDataImpl((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
        // Null is the result for this void call.
        return null;
    }
}
