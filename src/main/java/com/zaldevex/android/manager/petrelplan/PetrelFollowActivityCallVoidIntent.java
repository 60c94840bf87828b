/*
 * Proceeds into PetrelFollowActivity.readIntentExtrasImpl for AspectJ around advice, handing over
 * the activity, the Intent in state[1] and the join point in state[2].
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallVoidIntent extends AroundClosure {
    public PetrelFollowActivityCallVoidIntent(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The Intent comes from state, so it is the one stored when the closure was built.
        PetrelFollowActivity.readIntentExtrasImpl((PetrelFollowActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
