/*
 * Closure for access$100. run returns the builder's URL list from getUrlsBody, which may be null,
 * using the builder and JoinPoint from its state array.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$UrlsClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$UrlsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getUrlsBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
