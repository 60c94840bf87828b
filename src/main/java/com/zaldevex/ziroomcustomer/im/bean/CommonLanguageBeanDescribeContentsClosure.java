/*
 * Adapts CommonLanguageBean's describeContents body to TraceAspect's around advice by reading the
 * bean and JoinPoint from the captured state array and returning the boxed int result.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonLanguageBeanDescribeContentsClosure extends AroundClosure {
    public CommonLanguageBeanDescribeContentsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(
                CommonLanguageBean.describeContentsBody((CommonLanguageBean) state[0], (JoinPoint) state[1]));
    }
}
