/*
 * Lets around advice proceed into RecommendStatisticFragment.bindStatisticAdvice with the
 * fragment, a RecommendStatisticBean.Data and the JoinPoint from state.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.RecommendStatisticBean;

import org.aspectj.lang.JoinPoint;

public class RecommendStatisticFragmentDataAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendStatisticFragmentDataAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be the nested Data type, not the enclosing RecommendStatisticBean, or the
        // cast throws.
        RecommendStatisticFragment.bindStatisticAdvice((RecommendStatisticFragment) state[0], (RecommendStatisticBean.Data) state[1], (JoinPoint) state[2]);
        return null;
    }
}
