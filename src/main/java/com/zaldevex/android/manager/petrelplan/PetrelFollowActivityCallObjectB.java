/*
 * Proceeds into PetrelFollowActivity.getAdapter for AspectJ around advice and returns its result
 * as is.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallObjectB extends AroundClosure {
    public PetrelFollowActivityCallObjectB(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // Both inputs come from the stored state; the args of run are ignored.
        Object[] state = (Object[]) this.state;
        return PetrelFollowActivity.getAdapter((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
    }
}
