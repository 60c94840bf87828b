/*
 * Proceeds into PetrelFollowActivity.findViewsImpl for AspectJ around advice, using the activity
 * and the join point stored in the closure state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallVoidC extends AroundClosure {
    public PetrelFollowActivityCallVoidC(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The args parameter of run is not consulted.
        PetrelFollowActivity.findViewsImpl((PetrelFollowActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
