/*
 * Proceeds into PetrelFollowInActivity.doOnCreate for AspectJ around advice, passing the activity,
 * the Bundle in state[1] and the join point in state[2].
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowInActivity 类中的每个候选点生成的
public class PetrelFollowInActivityCallVoidBundle extends AroundClosure {
    public PetrelFollowInActivityCallVoidBundle(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null Bundle is passed on unchanged.
        PetrelFollowInActivity.doOnCreate((PetrelFollowInActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
