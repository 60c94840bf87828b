/*
 * Proceeds into PetrelFollowActivity.getClearButton for AspectJ around advice, with the activity
 * in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallObjectD extends AroundClosure {
    public PetrelFollowActivityCallObjectD(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // A state array shorter than two entries would throw on indexing.
        Object[] state = (Object[]) this.state;
        return PetrelFollowActivity.getClearButton((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
    }
}
