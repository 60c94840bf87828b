/*
 * Lets around advice proceed into RecommendRecordFragment_ViewBinding.unbindBody; state[0] is the
 * binding object, not the fragment itself.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragmentViewBindingAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragmentViewBindingAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] carries the JoinPoint; null is returned to the advice afterwards.
        RecommendRecordFragment_ViewBinding.unbindBody((RecommendRecordFragment_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
