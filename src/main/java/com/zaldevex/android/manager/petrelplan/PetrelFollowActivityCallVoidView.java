/*
 * Proceeds into PetrelFollowActivity.onClickImpl for AspectJ around advice, passing the activity,
 * the View in state[1] and the join point in state[2].
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 PetrelFollowActivity 类中的每个候选点生成的
public class PetrelFollowActivityCallVoidView extends AroundClosure {
    public PetrelFollowActivityCallVoidView(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The state order must be activity, View, join point, or the casts throw.
        PetrelFollowActivity.onClickImpl((PetrelFollowActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
