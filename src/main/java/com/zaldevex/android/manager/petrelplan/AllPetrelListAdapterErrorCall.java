/*
 * Lets AspectJ around advice proceed into AllPetrelListAdapter$2.onError, feeding it the handler
 * object, the Throwable and the join point stored in this closure's state.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 注意：这个类不是手工创建的！
// 这个类是 ajc 根据 AllPetrelListAdapter$2 类中的每个候选点生成的
public class AllPetrelListAdapterErrorCall extends AroundClosure {
    public AllPetrelListAdapterErrorCall(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        // The args parameter of run is ignored; only the stored state supplies the call's inputs.
        Object[] state = this.state;
        AllPetrelListAdapter$2.onError((AllPetrelListAdapter$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
