/*
 * Lets around advice proceed into RecommendRecordFragment$3.handleReportLoaded with the instance,
 * an int, a GetThirdPartRecommendedReportBean and the JoinPoint.
 */
package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.GetThirdPartRecommendedReportBean;

import org.aspectj.lang.JoinPoint;

public class RecommendRecordFragment3IntDataAspect extends org.aspectj.runtime.internal.AroundClosure {
    public RecommendRecordFragment3IntDataAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int travels boxed in state[1]; Conversions.intValue turns it back into a primitive
        // before the call.
        RecommendRecordFragment$3.handleReportLoaded((RecommendRecordFragment$3) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (GetThirdPartRecommendedReportBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
