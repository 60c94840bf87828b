/*
 * Lets AspectJ around advice proceed into ArticleAdapter.setParamBody. The state array must hold
 * eight entries in this exact order: adapter, three Strings, a boxed int, a boxed boolean, a
 * fourth String, then the join point.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleAdapterUpdateAspect extends AroundClosure {
    public ArticleAdapterUpdateAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleAdapter adapter = (ArticleAdapter) state[0];
        String str = (String) state[1];
        String str2 = (String) state[2];
        String str3 = (String) state[3];
        // The int and boolean travel boxed, so Conversions unwraps them, which lets the Object
        // array carry every argument type.
        int intValue = Conversions.intValue(state[4]);
        boolean booleanValue = Conversions.booleanValue(state[5]);
        String str4 = (String) state[6];
        ArticleAdapter.setParamBody(adapter, str, str2, str3, intValue, booleanValue, str4, (JoinPoint) state[7]);
        // setParamBody is void, so null is returned.
        return null;
    }
}
